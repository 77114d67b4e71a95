/*
 * Base holder whose one delegate field is whichever backing object its constructor chose. An int
 * kind picks a DispatchRequest, AtomicReference, ArrayList or LinkedHashMap; the other
 * constructors store a supplied Annotations, ServiceHub or KotlinType. Each accessor casts
 * delegate to the one type it needs, so a method works only on an instance built through the
 * matching constructor and throws ClassCastException otherwise. accept and flush together gather
 * strings into the ArrayList and hand them to setTags. The two static helpers build Kotlin-style
 * @NotNull messages and always throw.
 */
package app.core.base;

import app.dispatch.DispatchRequest;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import session.Session;
import session.SessionFactory;

import com.google.android.gms.internal.ads.Hd;

import checks.Checks;

import events.EventKey;
import events.SortOrder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

import request.AdRequestSource;

import v4.BannerState;
import v4.Config;
import v4.DataSource;
import v4.Dispatcher;
import v4.LoadingState;
import v4.ServiceHub;
import v4.ServiceProvider;

import delivery.Delivery;

public abstract class StateHolderBase implements Annotated, SessionFactory, ReceiverValue, ServiceProvider {
   public final Object delegate;

   // The kind selects which backing store this holder wraps.
   public StateHolderBase(int kind) {
      // Only 2, 3 and 4 are special; any other value, including 0 and 1, gets a LinkedHashMap.
      switch(kind) {
      case 2:
         this.delegate = new DispatchRequest(this, 6);
         return;
      case 3:
         this.delegate = new AtomicReference(null);
         return;
      case 4:
         this.delegate = new ArrayList();
         return;
      default:
         this.delegate = new LinkedHashMap();
      }
   }

   public StateHolderBase(Annotations annotations) {
      // A null argument throws IllegalArgumentException through the helper with code 0. throw null
      // is never reached, because the helper always throws.
      if (annotations == null) {
         throwNullReturnError(0);
         throw null;
      } else {
         this.delegate = annotations;
      }
   }

   public StateHolderBase(ServiceHub hub) {
      Checks.notNull(hub);
      this.delegate = hub;
   }

   public StateHolderBase(KotlinType receiverType) {
      // Same pattern using the other helper with code 0, whose message names the parameter
      // receiverType.
      if (receiverType == null) {
         throwNullArgumentError(0);
         throw null;
      } else {
         this.delegate = receiverType;
      }
   }

   /**
    * Codes 1 and 2 mean a null return and give IllegalStateException. Any other code means a null
    * constructor argument and gives IllegalArgumentException.
    */
   public static void throwNullArgumentError(int code) {
      String format;
      if (code != 1 && code != 2) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      boolean returnCheck;
      if (code != 1 && code != 2) {
         returnCheck = false;
      } else {
         returnCheck = true;
      }

      // Two slots for the return format and three for the argument format, matching the number of
      // %s in each.
      Object[] args;
      if (returnCheck) {
         args = new Object[2];
      } else {
         args = new Object[3];
      }

      String value;
      if (returnCheck) {
         value = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
      } else {
         value = "receiverType";
      }

      args[0] = value;
      // Example: code 0 yields Argument for @NotNull parameter 'receiverType' of
      // kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue.<init>
      // must not be null. Code 1 yields @NotNull method AbstractReceiverValue.getType must not
      // return null, with the full class path, and code 2 names getOriginal instead.
      if (code != 1) {
         if (code != 2) {
            value = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
         } else {
            value = "getOriginal";
         }
      } else {
         value = "getType";
      }

      args[1] = value;
      if (!returnCheck) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      RuntimeException error;
      if (returnCheck) {
         error = new IllegalStateException(message);
      } else {
         error = new IllegalArgumentException(message);
      }

      throw error;
   }

   /**
    * Code 1 reports a null getAnnotations result as IllegalStateException. Any other code reports
    * a null annotations constructor argument as IllegalArgumentException.
    */
   public static void throwNullReturnError(int code) {
      String format;
      if (code != 1) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      boolean returnCheck;
      if (code != 1) {
         returnCheck = false;
      } else {
         returnCheck = true;
      }

      Object[] args;
      if (returnCheck) {
         args = new Object[2];
      } else {
         args = new Object[3];
      }

      String value;
      if (returnCheck) {
         value = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      } else {
         value = "annotations";
      }

      args[0] = value;
      // With code 1 the message reads @NotNull method
      // kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl.getAnnotations must
      // not return null.
      if (returnCheck) {
         args[1] = "getAnnotations";
      } else {
         args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      }

      if (!returnCheck) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      RuntimeException error;
      if (returnCheck) {
         error = new IllegalStateException(message);
      } else {
         error = new IllegalArgumentException(message);
      }

      throw error;
   }

   public abstract LifecycleOwner getLifecycleOwner();

   @Override
   public void onDeliver(Delivery delivery) {
   }

   public abstract void refresh();

   public abstract void setAdListener(Observer observer);

   public abstract void setFullScreenCallback(Observer observer);

   public abstract void setTags(String[] tags);

   @Override
   public Session createSession(EventKey key) {
      return null;
   }

   public com.google.common.util.concurrent.ListenableFuture getNativeAdLoader() {
      // Needs the kind-2 constructor; any other delegate throws ClassCastException at the cast.
      return Hd.a.b((DispatchRequest)this.delegate);
   }

   public BannerState getBannerState() {
      // This accessor and getLoadingState pass the field to ServiceHub.requireComponent.
      // getDispatcher, clearCache and getDataSource use requireInitialized instead, while
      // getContext, getAdRequest and getConfig return the field unchecked.
      BannerState bannerState = ((ServiceHub)this.delegate).bannerState;
      ServiceHub.requireComponent(bannerState);
      return bannerState;
   }

   public LoadingState getLoadingState() {
      LoadingState loadingState = ((ServiceHub)this.delegate).loadingState;
      ServiceHub.requireComponent(loadingState);
      return loadingState;
   }

   public void clearCache() {
      Dispatcher dispatcher = ((ServiceHub)this.delegate).dispatcher;
      ServiceHub.requireInitialized(dispatcher);
      dispatcher.clearCache();
   }

   @Override
   public void accept(Object item) {
      // Non-String items are dropped without touching delegate; Strings need the kind-4 ArrayList.
      if (item instanceof String) {
         ((ArrayList)this.delegate).add((String)item);
      }

   }

   @Override
   public Context getContext() {
      return ((ServiceHub)this.delegate).context;
   }

   @Override
   public void onEvent(EventKey key, SortOrder order) {
   }

   @Override
   public AdRequestSource getAdRequest() {
      return ((ServiceHub)this.delegate).adRequest;
   }

   @Override
   public Annotations getAnnotations() {
      // A null value here would throw IllegalStateException through code 1.
      Annotations annotations = (Annotations)this.delegate;
      if (annotations == null) {
         throwNullReturnError(1);
         throw null;
      } else {
         return annotations;
      }
   }

   @Override
   public KotlinType getType() {
      // A null type throws IllegalStateException naming getType, through code 1 of the other
      // helper.
      KotlinType type = (KotlinType)this.delegate;
      if (type == null) {
         throwNullArgumentError(1);
         throw null;
      } else {
         return type;
      }
   }

   @Override
   public Config getConfig() {
      return ((ServiceHub)this.delegate).config;
   }

   @Override
   public DataSource getDataSource() {
      DataSource dataSource = ((ServiceHub)this.delegate).dataSource;
      ServiceHub.requireInitialized(dataSource);
      return dataSource;
   }

   @Override
   public void flush() {
      // Copies the gathered tags into an array for setTags. The list is not cleared, so a later
      // flush passes the earlier tags again together with any new ones.
      this.setTags((String[])((ArrayList)this.delegate).toArray(new String[0]));
   }

   @Override
   public Dispatcher getDispatcher() {
      Dispatcher dispatcher = ((ServiceHub)this.delegate).dispatcher;
      ServiceHub.requireInitialized(dispatcher);
      return dispatcher;
   }
}
