// Stand-in for OkHttp's ResponseBody under its shrunk name o.k0: a reply's body, read whole.
package o;

/** A reply's body; string() gives its text. */
public record k0(String string) {
}
