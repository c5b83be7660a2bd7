/*
 * Holds seven channel link strings; the public no-argument constructor and public fields let a
 * mapper fill it by field name.
 */
package app.news.links;

public class NewsChannelLinks {
    public NewsChannelLinks() {
    }

    public String tv9marathi;
    public String abpmaja;
    public String news18lokmat;
    public String amnews;
    public String mknmarathi;
    public String zee24taas;
    public String saamtv;



    /**
     * The parameter order differs from the field order, with mknmarathi last, so pass positional
     * arguments in this order.
     */
    public NewsChannelLinks(String tv9marathi, String abpmaja, String news18lokmat, String amnews, String zee24taas, String saamtv, String mknmarathi) {
        this.tv9marathi = tv9marathi;
        this.abpmaja = abpmaja;
        this.news18lokmat = news18lokmat;
        this.amnews = amnews;
        this.mknmarathi = mknmarathi;
        this.zee24taas = zee24taas;
        this.saamtv = saamtv;

    }
}
