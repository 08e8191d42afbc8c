/*
 * Holds typed handles for the web view screen (a ProgressBar, the included title binding and a
 * MyWebView) with static factories for R.layout.activity_web_view. The short bind and inflate
 * overloads supply the default component and delegate to the deprecated ones, which call the base
 * class and cast to this type. No bindable variable is declared, so the layout serves only its
 * view handles.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.views.MyWebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ContentTitleBinding title;

  @NonNull
  public final MyWebView webView;

  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, ContentTitleBinding title, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.title = title;
    // Links the included title binding to this one so that it is rebound along with this binding.
    setContainedBinding(this.title);
    this.webView = webView;
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached; a non-null root with attachToRoot true adds the new
    // view to it.
    return (ActivityWebViewBinding)inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return (ActivityWebViewBinding)inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }
}
