package youxi.spzxgl.circle.entity;

import java.io.Serializable;

/**
 * A guide page, passed to ArticleDetailHome2Activity by its address.
 */
public class HomeModel1 implements Serializable {
    public String url;
}
