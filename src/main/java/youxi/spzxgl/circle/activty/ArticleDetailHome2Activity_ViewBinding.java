package youxi.spzxgl.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import youxi.spzxgl.circle.R;
import youxi.spzxgl.circle.view.ProgressWebView;

/**
 * Binds topBar and webView; a missing id or a view of another class fails at construction.
 */
public class ArticleDetailHome2Activity_ViewBinding implements Unbinder {
  private ArticleDetailHome2Activity target;

  public ArticleDetailHome2Activity_ViewBinding(ArticleDetailHome2Activity target) {
    // The lookup root defaults to the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailHome2Activity_ViewBinding(ArticleDetailHome2Activity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailHome2Activity target = this.target;
    // Unbind is one-shot; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
