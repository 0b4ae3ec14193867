package youxi.spzxgl.circle.entity;

import java.io.Serializable;

/**
 * An article shown without loading: name as title, url as body text, img as picture.
 */
public class ArticleModel1 implements Serializable {
    public String name;
    public String url;
    public String img;
}
