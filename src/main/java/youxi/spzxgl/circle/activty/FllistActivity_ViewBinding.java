/*
 * Butter Knife binding for FllistActivity. The constructor looks up the list, top bar and banner
 * views inside a source view and stores them in the activity's fields. By default the source is
 * the window's decor view. unbind clears those fields once and throws if called again.
 */
package youxi.spzxgl.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;

public class FllistActivity_ViewBinding implements Unbinder {
  private FllistActivity target;

  @UiThread
  public FllistActivity_ViewBinding(FllistActivity target) {
    // With no source view given, the whole decor view is searched, so the ids must exist anywhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FllistActivity_ViewBinding(FllistActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type; the quoted
    // text names the field in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FllistActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.topbar = null;
    target.bannerView = null;
  }
}
