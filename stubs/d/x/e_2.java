// Stand-in for androidx.paging's DataSource under its shrunk name d.x.e_2; hands on to androidx.paging 2.x.
package d.x;

import androidx.paging.DataSource;

public abstract class e_2<K, V> {
    /** The androidx.paging source, made once per instance. */
    public abstract DataSource<K, V> source();

    /** Stand-in for DataSource.Factory: each a() makes a fresh source. */
    public abstract static class a<K, V> extends DataSource.Factory<K, V> {
        public abstract e_2<K, V> a();

        @Override
        public DataSource<K, V> create() {
            return a().source();
        }
    }
}
