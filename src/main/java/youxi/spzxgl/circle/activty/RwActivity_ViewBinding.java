/*
 * Binds RwActivity's top bar, grid list and banner container by id under a root view, and nulls
 * them again on unbind. Each lookup fails with the quoted field name if its view is missing or has
 * another type.
 */
package youxi.spzxgl.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;

public class RwActivity_ViewBinding implements Unbinder {
  private RwActivity target;

  public RwActivity_ViewBinding(RwActivity target) {
    // The decor view is used as the root, so this only works after the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RwActivity_ViewBinding(RwActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RwActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.bannerView = null;
  }
}
