package youxi.spzxgl.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A news article, a row of the bundled table gamenewsmodel.
 */
public class gamenewsmodel extends LitePalSupport {
    private long id;
    private String title;
    private String image;
    private String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
