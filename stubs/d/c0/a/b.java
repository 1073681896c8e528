// Stand-in for androidx.sqlite's SupportSQLiteDatabase under its shrunk name d.c0.a.b.
package d.c0.a;

/** An open database (f.a). */
public interface b {
}
