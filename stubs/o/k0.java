// Stand-in for OkHttp's ResponseBody under its shrunk name o.k0: a reply's body, read whole.
package o;

public final class k0 {
    public final String text;

    public k0(String text) {
        this.text = text;
    }

    /** The body as text. */
    public String string() {
        return text;
    }
}
