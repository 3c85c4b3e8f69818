/*
 * Binds a news-list layout by finding its list, empty-state text, progress bar and toolbar under a
 * root view and keeping them in final fields. The static bind method is the entry point. It either
 * returns a binding that holds all four views or throws an exception naming the first view it
 * could not find.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import telsanix.taxi711.R;

public final class NewsListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView list;

  public final TextView newsIsEmpty;

  public final ProgressBar progress;

  public final Toolbar toolbar;

  public NewsListBinding(FrameLayout rootView, RecyclerView list,
      TextView newsIsEmpty, ProgressBar progress, Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.newsIsEmpty = newsIsEmpty;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Lookups run in a fixed order, and id is advanced before each one, so on failure it holds the
   * ID that was missing. For example, if list and newsIsEmpty are found but progress is not, the
   * message names R.id.progress. The root must also be a FrameLayout, or the final cast fails.
   */
  public static NewsListBinding bind(View rootView) {
    int id = R.id.list;
    RecyclerView list = (RecyclerView) ViewUtils.findViewByIdRecursive(rootView, R.id.list);
    if (list != null) {
      id = R.id.news_is_empty;
      TextView newsIsEmpty = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.news_is_empty);
      if (newsIsEmpty != null) {
        id = R.id.progress;
        ProgressBar progress = (ProgressBar) ViewUtils.findViewByIdRecursive(rootView, R.id.progress);
        if (progress != null) {
          id = R.id.toolbar;
          Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(rootView, R.id.toolbar);
          if (toolbar != null) {
            return new NewsListBinding((FrameLayout) rootView, list, newsIsEmpty, progress, toolbar);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
