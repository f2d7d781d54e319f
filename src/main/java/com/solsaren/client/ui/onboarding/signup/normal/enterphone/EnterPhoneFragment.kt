/*
 * Shows the sign-up screen where the user enters a phone number. It inflates the enter_phone
 * layout, injects its fields through the host activity's component and logs an analytics event
 * when created. As the user types, the field's listener switches between the hint label and the
 * submit button, depending on whether a number is present. Tapping the button or any editor action
 * on the field sends the current number to the view model, which dispatches it to the store.
 */
package com.solsaren.client.ui.onboarding.signup.normal.enterphone

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.client.ui.util.UiUtil
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject

class EnterPhoneFragment : BaseFragment() {
  @Inject
  lateinit var onBoardingAnalyticsService: OnBoardingAnalyticsService

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  /**
   * Built lazily on first use, after onCreate has injected viewModelFactory; reading it earlier
   * would fail on the uninitialized lateinit field.
   */
  private val viewModel: EnterPhoneViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(EnterPhoneViewModel::class.java)
  }
  companion object {
    fun newInstance() : EnterPhoneFragment = EnterPhoneFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as BaseActivity).activityComponent.inject(this)
    onBoardingAnalyticsService.onEnterPhone()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return layoutInflater.inflate(R.layout.enter_phone, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.let { phoneFrame->

      phoneFrame.findViewById<PhoneNumberEditText>(R.id.phoneNumber)?.apply {
        setListener(object : PhoneNumberEditText.PhoneNumberListener {
          override fun onPhoneNumberChanged(phoneNumber: Phonenumber.PhoneNumber?) {
            // A null number counts as invalid, so the hint label shows and the button hides.
            updateForm(phoneFrame, phoneNumber != null)
          }
        })
      }

      // Both the editor action and the button use this. It does nothing when the field is absent
      // or returns no number.
      val sendPhoneNumber: ()->Unit = {
        phoneFrame.findViewById<PhoneNumberEditText>(R.id.phoneNumber)?.getPhoneNumber()?.let {
          viewModel.submitPhoneNumber(it)
        }
      }

      phoneFrame.findViewById<PhoneNumberEditText>(R.id.phoneNumber)?.apply {
        setOnEditorActionListener(object : TextView.OnEditorActionListener {
          override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            sendPhoneNumber()
            // Returning true marks every editor action as handled, whatever its actionId.
            return true
          }
        })
      }

      phoneFrame.findViewById<TextView>(R.id.nextSubmitButton)?.setOnClickListener(object : View.OnClickListener {
        override fun onClick(p0: View?) {
          sendPhoneNumber()
        }
      })

      phoneFrame.findViewById<PhoneNumberEditText>(R.id.phoneNumber)?.apply {
        UiUtil.showKeyboard(this)
      }
    }
  }

  // Shows the submit button once a valid number is entered, the hint label otherwise
  private fun updateForm(view: View, valid: Boolean) {
    if (valid) {
      view.findViewById<TextView>(R.id.bottomLabel)?.gone()
      view.findViewById<TextView>(R.id.nextSubmitButton)?.visible()
    } else {
      view.findViewById<TextView>(R.id.bottomLabel)?.visible()
      view.findViewById<TextView>(R.id.nextSubmitButton)?.gone()
    }
  }

  override fun getMainTheme(): Int {
    return R.style.MainTheme
  }
}
