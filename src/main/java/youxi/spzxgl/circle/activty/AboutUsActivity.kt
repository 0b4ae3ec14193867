/*
 * Builds the about screen in the layout from getContentViewId: init titles the top bar, wires its
 * back button to onBackPressed and fills the version label.
 */
package youxi.spzxgl.circle.activty

import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import youxi.spzxgl.circle.R
import youxi.spzxgl.circle.base.BaseActivity

class AboutUsActivity : BaseActivity() {

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("关于我们")
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener { onBackPressed() }

        val version = findViewById<TextView>(R.id.tv_app_version)
        // The version label is a fixed literal.
        version.text = "V1.3"
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_about_us
    }


}
