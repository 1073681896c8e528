// Stand-in for androidx.paging's ItemKeyedDataSource under its shrunk name d.x.f_2; hands on to the real class.
package d.x;

import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;

import java.util.List;

public abstract class f_2<K, V> extends d.x.e_2<K, V> {
    private final ItemKeyedDataSource<K, V> source = new ItemKeyedDataSource<K, V>() {
        @Override
        public void loadInitial(LoadInitialParams<K> params, LoadInitialCallback<V> callback) {
            // The requested initial key and placeholder flag are not passed on.
            n(new e_2(params.requestedLoadSize), callback::onResult);
        }

        @Override
        public void loadAfter(LoadParams<K> params, LoadCallback<V> callback) {
            l(new f_3<>(params.key, params.requestedLoadSize), callback::onResult);
        }

        @Override
        public void loadBefore(LoadParams<K> params, LoadCallback<V> callback) {
            m(new f_3<>(params.key, params.requestedLoadSize), callback::onResult);
        }

        @Override
        public K getKey(V item) {
            return k(item);
        }
    };

    @Override
    public DataSource<K, V> source() {
        return source;
    }

    public abstract K k(V item);

    public abstract void l(f_3<K> params, a<V> callback);

    public abstract void m(f_3<K> params, a<V> callback);

    public abstract void n(e_2 params, c_2<V> callback);

    /** Params of a later or earlier load. */
    public static class f_3<K> {
        public final K a;
        public final int b;

        public f_3(K key, int size) {
            this.a = key;
            this.b = size;
        }
    }

    /** Params of the first load. */
    public static class e_2 {
        public final int b;

        public e_2(int size) {
            this.b = size;
        }
    }

    /** Takes the items of a later or earlier load. */
    public interface a<V> {
        void a(List<V> data);
    }

    /** Takes the first items. */
    public interface c_2<V> {
        void a(List<V> data);
    }
}
