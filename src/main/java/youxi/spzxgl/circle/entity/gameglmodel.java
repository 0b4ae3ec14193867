package youxi.spzxgl.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A guide of one game, a row of the bundled table gameglmodel.
 */
public class gameglmodel extends LitePalSupport {
    private long id;
    private String game;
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
