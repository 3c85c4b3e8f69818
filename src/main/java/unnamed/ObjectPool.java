/*
 * A fixed-size pool of reusable objects: getValue hands out the most recently returned one (null
 * when the pool is empty) and test takes one back, answering false when the pool is already full.
 * Returning an object that is already pooled is an error. kind records which owner made the pool
 * (0 the layout solver's row and variable pools, 1 the dependency graph's list pool); both work
 * alike.
 */
package unnamed;

public final class ObjectPool<T> implements ValueValidator<T> {
    public final Object[] pool;
    public final int kind;
    public int poolSize;

    public ObjectPool(int maxPoolSize, int kind) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (this.poolSize <= 0) {
            return null;
        }
        int last = this.poolSize - 1;
        T instance = (T) this.pool[last];
        this.pool[last] = null;
        this.poolSize--;
        return instance;
    }

    @Override
    public boolean test(T instance) {
        for (int i = 0; i < this.poolSize; i++) {
            if (this.pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (this.poolSize < this.pool.length) {
            this.pool[this.poolSize] = instance;
            this.poolSize++;
            return true;
        }
        return false;
    }
}
