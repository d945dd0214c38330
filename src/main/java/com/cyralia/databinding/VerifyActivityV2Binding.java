/*
 * Gives typed access to seven views of the activity_verify_otp_v2 screen: an EditText, a
 * FloatingActionButton, a LinearLayout and four TextViews. It also carries three layout variables:
 * a LoginDTO, a message string and the VerifyOtpActivityV2 that receives clicks. Each static
 * inflate and bind method fixes the layout to R.layout.activity_verify_otp_v2 and returns the
 * concrete binding that ViewDataBinding produces. The setters are abstract and left to the
 * subclass, while the getters return the stored fields, which are null until set.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.cyralia.view.activity.VerifyOtpActivityV2;

public abstract class VerifyActivityV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final LinearLayout troubleLl;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEditNo;

  @NonNull
  public final TextView tvOtpMessage;

  @NonNull
  public final TextView tvResendCode;

  @Bindable
  protected LoginDTO mModel;

  @Bindable
  protected String mText;

  /**
   * The subclass sends the tvEditNo and fabNext clicks here, and skips them while this is null.
   */
  @Bindable
  protected VerifyOtpActivityV2 mActivity;

  /**
   * Fields are filled in the parameter order shown, which is alphabetical by name.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected VerifyActivityV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, FloatingActionButton fabNext, LinearLayout troubleLl, TextView tvContactUs,
      TextView tvEditNo, TextView tvOtpMessage, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.fabNext = fabNext;
    this.troubleLl = troubleLl;
    this.tvContactUs = tvContactUs;
    this.tvEditNo = tvEditNo;
    this.tvOtpMessage = tvOtpMessage;
    this.tvResendCode = tvResendCode;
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

  public abstract void setActivity(@Nullable VerifyOtpActivityV2 activity);

  @Nullable
  public VerifyOtpActivityV2 getActivity() {
    return mActivity;
  }

  /**
   * Supplies the default binding component, null unless one was registered through
   * DataBindingUtil.
   */
  @NonNull
  public static VerifyActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VerifyActivityV2Binding>inflateInternal(inflater, R.layout.activity_verify_otp_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VerifyActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false means the view is built without parent layout parameters and
   * is not attached.
   */
  @NonNull
  @Deprecated
  public static VerifyActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VerifyActivityV2Binding>inflateInternal(inflater, R.layout.activity_verify_otp_v2, null, false, bindingComponent);
  }

  public static VerifyActivityV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting is correct only when the view was inflated from activity_verify_otp_v2, the layout id
   * given to ViewDataBinding.bind.
   */
  @Deprecated
  public static VerifyActivityV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VerifyActivityV2Binding)bind(bindingComponent, view, R.layout.activity_verify_otp_v2);
  }
}
