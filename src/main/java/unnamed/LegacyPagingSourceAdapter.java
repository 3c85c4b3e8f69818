/*
 * Adapts a legacy paged data source to a PagingSource load: the kind of load parameters picks
 * refresh, append or prepend, a page size is estimated when unset, and the load itself runs as a
 * LoadBlock through Coroutines.withContext.
 */
package unnamed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

public final class LegacyPagingSourceAdapter<Key, Value> extends PagingSource<Key, Value> {
  public int pageSize;

  @Override
  public boolean a() {
    throw null;
  }

  @Override
  public Object c(a<Key> params,
      Continuation<? super b<Key, Value>> continuation) {
    // Any other subtype of the parameters throws NoWhenBranchMatchedException.
    LoadType loadType;
    if (params instanceof a.c) {
      loadType = LoadType.REFRESH;
    } else if (params instanceof a.a_2) {
      loadType = LoadType.APPEND;
    } else if (params instanceof a.b) {
      loadType = LoadType.PREPEND;
    } else {
      throw new NoWhenBranchMatchedException();
    }

    // Integer.MIN_VALUE marks an unset page size; the estimate below is stored in pageSize, so
    // later loads reuse it.
    if (pageSize == Integer.MIN_VALUE) {
      System.out.println("WARNING: pageSize on the LegacyPagingSource is not set.\n"
          + "When using legacy DataSource / DataSourceFactory with Paging3, page size\n"
          + "should've been set by the paging library but it is not set yet.\n"
          + "\n"
          + "If you are seeing this message in tests where you are testing DataSource\n"
          + "in isolation (without a Pager), it is expected and page size will be estimated\n"
          + "based on parameters.\n"
          + "\n"
          + "If you are seeing this message despite using a Pager, please file a bug:\n"
          + "https://issuetracker.google.com/issues/new?component=413106");
      // No page size was set, so estimate one from the load params.
      int initialSize = params instanceof a.c && params.a % 3 == 0
          ? params.a / 3 : params.a;
      // Example: a refresh with params.a of 60 gives 20, one with 50 gives 50, and an append with
      // 60 gives 60.
      pageSize = initialSize;
    }
    ErrorHolder errorHolder = new ErrorHolder<>();
    // The request carries the load type, params.a(), params.a, params.b and the page size, and
    // LoadBlock reads it from errorHolder.
    errorHolder.request =
        new LoadRequest<>(loadType, params.a(), params.a, params.b, pageSize);
    return Coroutines.withContext(null, new LoadBlock(this, errorHolder, params, null), continuation);
  }

  @Override
  public Key b(PagingState<Key, Value> state) {
    throw null;
  }
}
