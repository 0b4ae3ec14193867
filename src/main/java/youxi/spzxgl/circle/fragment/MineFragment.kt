/*
 * Fills a settings list: initKotlinWidget titles the top bar, gives a MineAdapter four icon
 * resource ids and opens a screen chosen by the tapped position, either an activity or a
 * PrivacyActivity rule page. Views are looked up through requireView, so this setup must run after
 * the fragment's view is created; init does nothing.
 */
package youxi.spzxgl.circle.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.support.v4.startActivity
import youxi.spzxgl.circle.R
import youxi.spzxgl.circle.activty.AboutUsActivity
import youxi.spzxgl.circle.activty.FeedbackActivity
import youxi.spzxgl.circle.activty.PrivacyActivity
import youxi.spzxgl.circle.adapter.MineAdapter
import youxi.spzxgl.circle.base.BaseFragment

class MineFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun init() {
    }

    override fun initKotlinWidget() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("首页")
        // Each entry is only a mipmap id; the list index is what the click listener switches on.
        val listData = ArrayList<Int>()
        listData.add(R.mipmap.icon_set_feedback)
        listData.add(R.mipmap.icon_set_privacy_policy)
        listData.add(R.mipmap.icon_set_about_us)
        listData.add(R.mipmap.icon_set_user_agreement)
        val mineAdapter = MineAdapter(listData)
        // Positions follow the listData order, so adding or reordering icons needs matching
        // branches here; unmatched positions do nothing.
        mineAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> startActivity<FeedbackActivity>()
                1 -> PrivacyActivity.showRule(context, PrivacyActivity.ShowPolicy)
                2 -> startActivity<AboutUsActivity>()
                3 -> PrivacyActivity.showRule(context, PrivacyActivity.ShowUserAgreement)
            }
        }
        // A LinearLayoutManager is vertical by default, so entries stack as one row each.
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).adapter = mineAdapter
    }
}
