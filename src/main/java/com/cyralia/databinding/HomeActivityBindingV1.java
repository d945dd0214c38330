/*
 * Describes the activity_home_v1 layout: a DrawerLayout with a NavigationView and an included app
 * bar whose own binding, AppBarHomeBinding, is nested inside this one. A bindable UserViewModel is
 * held for a subclass setter to fill and a getter to return. The inflate and bind overloads all
 * resolve against the activity_home_v1 layout id.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cyralia.R;
import com.cyralia.bl.viewmodel.UserViewModel;

public abstract class HomeActivityBindingV1 extends ViewDataBinding {
  @NonNull
  public final AppBarHomeBinding appBarHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Null until the subclass's setMViewModel stores a model.
   */
  @Bindable
  protected UserViewModel mMViewModel;

  protected HomeActivityBindingV1(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHomeBinding appBarHome, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    // Registers the included binding with this one, so rebind requests from appBarHome are routed
    // through this binding rather than scheduled on their own.
    setContainedBinding(this.appBarHome);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setMViewModel(@Nullable UserViewModel mViewModel);

  @Nullable
  public UserViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static HomeActivityBindingV1 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the tree or only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBindingV1 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBindingV1>inflateInternal(inflater, R.layout.activity_home_v1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBindingV1 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBindingV1 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<HomeActivityBindingV1>inflateInternal(inflater, R.layout.activity_home_v1, null, false, component);
  }

  public static HomeActivityBindingV1 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBindingV1 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_home_v1.
    return (HomeActivityBindingV1)bind(component, view, R.layout.activity_home_v1);
  }
}
