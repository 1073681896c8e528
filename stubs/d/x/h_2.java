// Stand-in for androidx.paging's PageKeyedDataSource under its shrunk name d.x.h_2; hands on to the real class.
package d.x;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

public abstract class h_2<K, V> extends d.x.e_2<K, V> {
    private final PageKeyedDataSource<K, V> source = new PageKeyedDataSource<K, V>() {
        @Override
        public void loadInitial(LoadInitialParams<K> params, LoadInitialCallback<K, V> callback) {
            // The placeholder flag of the initial params is not passed on.
            m(new e_2<>(params.requestedLoadSize), callback::onResult);
        }

        @Override
        public void loadBefore(LoadParams<K> params, LoadCallback<K, V> callback) {
            l(new f_2<>(params.key, params.requestedLoadSize), callback::onResult);
        }

        @Override
        public void loadAfter(LoadParams<K> params, LoadCallback<K, V> callback) {
            k(new f_2<>(params.key, params.requestedLoadSize), callback::onResult);
        }
    };

    @Override
    public DataSource<K, V> source() {
        return source;
    }

    public abstract void k(f_2<K> params, a<K, V> callback);

    public abstract void l(f_2<K> params, a<K, V> callback);

    public abstract void m(e_2<K> params, c_2<K, V> callback);

    /** Params of a later or earlier page. */
    public static class f_2<K> {
        public final K a;
        public final int b;

        public f_2(K key, int size) {
            this.a = key;
            this.b = size;
        }
    }

    /** Params of the first page. */
    public static class e_2<K> {
        public final int b;

        public e_2(int size) {
            this.b = size;
        }
    }

    /** Takes a later or earlier page and the key next to it. */
    public interface a<K, V> {
        void a(List<V> data, K adjacent);
    }

    /** Takes the first page and the keys before and after it. */
    public interface c_2<K, V> {
        void a(List<V> data, K previous, K next);
    }
}
