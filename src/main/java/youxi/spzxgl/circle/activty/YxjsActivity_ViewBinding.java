/*
 * Binds YxjsActivity's web view, top bar and banner container by id under a root view, and nulls
 * all three on unbind. Each lookup fails with the quoted field name if its view is missing or
 * mistyped.
 */
package youxi.spzxgl.circle.activty;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;

public class YxjsActivity_ViewBinding implements Unbinder {
  private YxjsActivity target;

  public YxjsActivity_ViewBinding(YxjsActivity target) {
    // The window's decor view is the root here, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public YxjsActivity_ViewBinding(YxjsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YxjsActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.topBar = null;
    target.bannerView = null;
  }
}
