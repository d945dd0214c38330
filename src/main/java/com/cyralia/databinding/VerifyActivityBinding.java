/*
 * Gives typed access to twelve views of the activity_verify_otp_v1 screen: six GoEditText fields
 * named for the first to sixth digit, a FloatingActionButton, an ImageView, a LinearLayout and
 * three TextViews. It also carries three layout variables: a LoginDTO model, a message string and
 * the VerifyOtpActivity that receives clicks. Every static inflate and bind method ties the call
 * to R.layout.activity_verify_otp_v1 and returns the concrete binding that ViewDataBinding
 * produces. The setters are abstract, so the subclass decides how a change reaches the views,
 * while the getters only return the stored fields.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyralia.R;
import com.cyralia.bl.dto.v1.LoginDTO;
import com.cyralia.view.activity.VerifyOtpActivity;
import com.cyralia.view.customviews.GoEditText;

public abstract class VerifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final GoEditText etFifthdigit;

  @NonNull
  public final GoEditText etFirstdigit;

  @NonNull
  public final GoEditText etFourthdigit;

  @NonNull
  public final GoEditText etSeconddigit;

  @NonNull
  public final GoEditText etSixthdigit;

  @NonNull
  public final GoEditText etThirddigit;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView imgDeleteOtp;

  @NonNull
  public final LinearLayout troubleLl;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEditNo;

  @NonNull
  public final TextView tvOtpMessage;

  @Bindable
  protected LoginDTO mModel;

  /**
   * The subclass runs this string through Html.fromHtml and shows the result in tvOtpMessage.
   */
  @Bindable
  protected String mText;

  /**
   * Receives the tvEditNo and fabNext clicks in the subclass. While it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected VerifyOtpActivity mActivity;

  /**
   * Parameters follow alphabetical field order, not screen order, so the digit fields must be
   * passed as fifth, first, fourth, second, sixth, third.
   */
  protected VerifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoEditText etFifthdigit, GoEditText etFirstdigit, GoEditText etFourthdigit,
      GoEditText etSeconddigit, GoEditText etSixthdigit, GoEditText etThirddigit,
      FloatingActionButton fabNext, ImageView imgDeleteOtp, LinearLayout troubleLl,
      TextView tvContactUs, TextView tvEditNo, TextView tvOtpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFifthdigit = etFifthdigit;
    this.etFirstdigit = etFirstdigit;
    this.etFourthdigit = etFourthdigit;
    this.etSeconddigit = etSeconddigit;
    this.etSixthdigit = etSixthdigit;
    this.etThirddigit = etThirddigit;
    this.fabNext = fabNext;
    this.imgDeleteOtp = imgDeleteOtp;
    this.troubleLl = troubleLl;
    this.tvContactUs = tvContactUs;
    this.tvEditNo = tvEditNo;
    this.tvOtpMessage = tvOtpMessage;
  }

  public abstract void setModel(@Nullable LoginDTO model);

  @Nullable
  public LoginDTO getModel() {
    return mModel;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setActivity(@Nullable VerifyOtpActivity activity);

  @Nullable
  public VerifyOtpActivity getActivity() {
    return mActivity;
  }

  /**
   * Fills in the default binding component, which is null unless one was registered through
   * DataBindingUtil.
   */
  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VerifyActivityBinding>inflateInternal(inflater, R.layout.activity_verify_otp_v1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, no parent layout parameters apply and the inflated screen is left unattached.
   */
  @NonNull
  @Deprecated
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VerifyActivityBinding>inflateInternal(inflater, R.layout.activity_verify_otp_v1, null, false, bindingComponent);
  }

  public static VerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_verify_otp_v1, the layout id handed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static VerifyActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VerifyActivityBinding)bind(bindingComponent, view, R.layout.activity_verify_otp_v1);
  }
}
