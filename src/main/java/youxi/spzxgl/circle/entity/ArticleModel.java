package youxi.spzxgl.circle.entity;

import java.io.Serializable;

/**
 * An article page, passed to ArticleDetailActivity by its address.
 */
public class ArticleModel implements Serializable {
    public String url;
}
