/*
 * Stand-in for the parcel holder that PayloadParcelCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class PayloadData {
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final String string7;
    public final String string8;
    public final String string9;
    public final String string10;
    public final boolean flag11;
    public final String string12;

    public PayloadData(String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, boolean flag11, String string12) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.string9 = string9;
        this.string10 = string10;
        this.flag11 = flag11;
        this.string12 = string12;
    }
}
