/*
 * Shows a nine-entry menu in a list and fills the header with the user's national code and mobile
 * number. It also moves to the user home page when menuViewModel's networkState emits an event
 * flagged as success or error. onCreateView inflates the layout binding, and onActivityCreated
 * only reads it, which works because the fragment lifecycle calls onActivityCreated later. Taps on
 * items go to a MenuItemHandler built around this fragment.
 */
package ir.calrovan.app.zaltevel.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util.DeepLinkBuilder
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import ir.calrovan.app.zaltevel.common.ui.view.navigateTo
import app.ui.binding2.ProfileBinding as FragmentMenuBinding
import ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel
import app.menu.list.MenuAdapter
import app.menu.list.MenuItemHandler
import app.menu.list.MenuItemView

class MenuFragment : KeyboardAwareFragment() {

    var binding: FragmentMenuBinding by autoCleared()
    /**
     * Assigned only in onActivityCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuItemList: ArrayList<MenuItemView>
    var adapter: MenuAdapter by autoCleared()
    val menuViewModel: MenuViewModel by viewModels()
    private val personalDataViewModel: PersonalDataViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Ids run from 0 to 8 in display order, and each one pairs a string label with an icon.
        menuItemList = arrayListOf(
            MenuItemView(
                0,
                R.string.label_change_password_menu,
                R.drawable.ic_change_password
            ),
            MenuItemView(
                1,
                R.string.label_guide_menu,
                R.drawable.ic_guide
            ),
            MenuItemView(
                2,
                R.string.label_about_us_menu,
                R.drawable.ic_info
            ),
            MenuItemView(
                3,
                R.string.label_terms_and_conditions_menu,
                R.drawable.ic_terms_and_conditions
            ),
            MenuItemView(
                4,
                R.string.label_disclaimer_menu,
                R.drawable.ic_disclaimer
            ),
            MenuItemView(
                5,
                R.string.label_cylania_menu,
                R.drawable.ic_location
            ),
            MenuItemView(
                6,
                R.string.label_submit_a_comment_menu,
                R.drawable.ic_submit_a_comment
            ),
            MenuItemView(
                7,
                R.string.label_call_center_menu,
                R.drawable.ic_call_center
            ),
            MenuItemView(
                8,
                R.string.label_logout_menu,
                R.drawable.ic_log_out
            )
        )
        adapter = MenuAdapter(MenuItemHandler(this))
        binding.menuList.adapter = adapter
        // With nested scrolling off, the list does not take part in an enclosing scrolling
        // parent's nested scroll.
        binding.menuList.isNestedScrollingEnabled = false
        // The list is submitted after the adapter is attached to menuList.
        adapter.submitList(menuItemList)


        // Both outcomes lead to the same deep link (module ui-user, fragment
        // UserHomePageFragment), and R.id.menuFragment is passed to navigateTo with it.
        menuViewModel.networkState.observe(viewLifecycleOwner, EventObserver {
            if (it.showSuccess || it.showError) {
                navController.navigateTo(
                    DeepLinkBuilder().apply {
                        setModule("ui-user")
                        setFragment("UserHomePageFragment")
                    }.build(),
                    R.id.menuFragment
                )
            }
        })

        personalDataViewModel.personalData.observe(viewLifecycleOwner, Observer {
            // A null value leaves the header text as it was.
            it?.let {
                // nameText shows the national code rather than a name.
                binding.nameText.text = it.nationalCode.toString()
                // The mobile number is inserted into the label_zero_phone_number format string.
                binding.phoneText.text = getString(R.string.label_zero_phone_number, it.mobile.toString())
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
        return binding.root
    }
}
