/*
 * Game record with nine text fields, persisted through LitePal because the class extends
 * LitePalSupport, which supplies save and query methods.
 */
package youxi.spzxgl.circle.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
     public String image;
     public String biaoqian;
     public String title;
     public String score;
     public String renqi;
     public String type;
     public String huamian;
     public String yunyingshang;
     public String sysId;
}
