/*
 * An immutable value: every field is final, set once by the constructor and only read through
 * getters.
 */
package youxi.spzxgl.circle.entity;

/**
 * A game card: background and icon are drawable ids; the rest is display text.
 */
public class TypeModel {
    private final int imgbg;
    private final int ic;
    private final String name;
    private final String typename;
    private final String num;
    private final String pf;

    /**
     * The argument order matches the fields: background drawable, icon drawable, then name, type
     * name, num and pf text, all stored unchanged.
     */
    public TypeModel(int imgbg, int ic, String name, String typename, String num, String pf) {
        this.imgbg = imgbg;
        this.ic = ic;
        this.name = name;
        this.typename = typename;
        this.num = num;
        this.pf = pf;
    }

    public int getImgbg() {
        return imgbg;
    }

    public int getIc() {
        return ic;
    }

    public String getName() {
        return name;
    }

    public String getTypename() {
        return typename;
    }

    public String getNum() {
        return num;
    }

    public String getPf() {
        return pf;
    }
}
