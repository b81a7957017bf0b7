/*
 * Pairs a target object with a kind code so that many small deferred jobs share one Runnable
 * class. The kind is fixed at construction. run() switches on it, casts the target to the type
 * that case expects and does that one job, so a target of the wrong type fails with
 * ClassCastException only when the task runs. Cases 0 and 10 share state with other threads and
 * lock on it: case 0 uses the flush object itself and case 10 the loader's lock. The other cases
 * make one or a few calls on their target.
 */
package app.tasks;

import actions.PostAction;

import common.SinkTarget;

import compat.ActivityCallbacks;
import compat.ActivityRecreator;

import drag.DragHelper;

import emoji.EmojiMetadataRepo;

import emojifont.EmojiFontLoader;

import endicons.Controller;
import endicons.DropdownHelper;

import fields.TextFieldUtils;

import fontfetch.FontFetchResult;

import fragments.BaseFragment;
import registry.SavedStateController;

import io.StreamUtils;

import loading.LoadCallback;

import screens.ActionDispatcher;
import screens.OptionsMenuHost;
import screens.PendingHolder;

import sync.FlushTask;

import tracing.TraceState;

import typeface.TypefaceBuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.alrebex.pidtuner.app.FragmentDonation;
import com.alrebex.pidtuner.app.InternalModelControlFragment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks on its target, selected by kind.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Values 0 to 18 each have their own case; any other value reaches the default case, which
    * expects a TextInputLayout target.
    */
   public final int kind;
   public final Object target;

   public TaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int id;
      switch(this.kind) {
      case 0:
         PendingMapFlush flush = (PendingMapFlush)this.target;
         ((AtomicReference) flush.scheduled).set(null);
         // The scheduled reference has already been cleared at this point, so anything that checks
         // it for null sees no flush pending while this one runs.
         Map snapshot;
         // The snapshot is taken and the mark cleared inside one block synchronized on flush; the
         // same PendingValues reference is kept and only the mark changes.
         synchronized (flush) {
            if (((AtomicMarkableReference) flush.pendingMap).isMarked()) {
               snapshot = ((PendingValues) ((AtomicMarkableReference) flush.pendingMap).getReference()).snapshot();
               AtomicMarkableReference marker = (AtomicMarkableReference) flush.pendingMap;
               marker.set((PendingValues) marker.getReference(), false);
            } else {
               snapshot = null;
            }
         }
         // An unmarked map yields a null snapshot, so the sink is not called when nothing changed
         // since the last flush.
         if (snapshot != null) {
            // The sink receives the sink target's key, the snapshot and this flush's sinkId.
            SinkTarget sink = (SinkTarget) flush.sinkTarget;
            ((MetadataSink) sink.sink).accept((String)sink.key, snapshot, flush.sinkId);
         }
         break;
      case 1:
         Activity activity = (Activity) this.target;
         if (activity.isFinishing()) {
            break;
         }

         Handler handler = ActivityRecreator.handler;
         Method method = ActivityRecreator.relaunch;
         // From API 28 the platform recreate() is used directly, with no reflection.
         id = Build.VERSION.SDK_INT;
         if (id >= 28) {
            activity.recreate();
            break;
         }

         // The reflective path needs activityThreadClass or sessionClass to be set, and on API 26
         // and 27 it also needs the relaunch method; if these are missing, control goes straight
         // to the plain recreate at the end.
         if ((id != 26 && id != 27 || method != null)
               && (ActivityRecreator.activityThreadClass != null || ActivityRecreator.sessionClass != null)) {
            try {
               // The token and thread are read through reflected fields, and both must be
               // non-null; if either is null, control drops to the plain recreate.
               Object token = ActivityRecreator.tokenField.get(activity);
               if (token != null) {
                  Object thread = ActivityRecreator.threadField.get(activity);
                  if (thread != null) {
                     Application application = activity.getApplication();
                     // The callbacks object is registered on the application before the relaunch,
                     // and a post carrying it and the token is queued. The finally block queues a
                     // second post with the application and the callbacks, even when the relaunch
                     // throws.
                     ActivityCallbacks callbacks = new ActivityCallbacks(activity);
                     application.registerActivityLifecycleCallbacks(callbacks);
                     handler.post(new PostAction(callbacks, 16, token));
                     boolean legacy = id == 26 || id == 27;

                     try {
                        // On API 26 and 27 the reflected method is invoked on the thread object
                        // with the token and fixed arguments; other levels call recreate() while
                        // the callbacks stay registered.
                        if (legacy) {
                           method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                        } else {
                           activity.recreate();
                        }
                     } finally {
                        handler.post(new PostAction(application, 17, callbacks));
                     }
                     // This break skips the fallback. A Throwable thrown anywhere in the try first
                     // runs the finally post, then is caught, and control still reaches the plain
                     // recreate below.
                     break;
                  }
               }
            } catch (Throwable ignored) {
               // fall back to a plain recreate below
            }
         }

         activity.recreate();
         break;
      case 2:
         work.TaskHolder holder = (work.TaskHolder) this.target;
         scheduling.ExecutorHolder ex = holder.executor;
         // The holder is not started here; it is wrapped in a TaskStarter and handed to the
         // holder's own executor.
         starters.TaskStarter starter = new starters.TaskStarter(holder, 7);
         ((executors.TaskExecutor)ex).execute(starter);
         break;
      case 3:
         ((CarouselLayoutManager)this.target).l0();
         break;
      case 4:
          View view = (View) this.target;
         InputMethodManager manager = services.ServiceLocator.getService(view.getContext(), InputMethodManager.class);
         // Flag 1 is InputMethodManager.SHOW_IMPLICIT, which asks for the keyboard without forcing
         // it.
         manager.showSoftInput(view, 1);
         break;
      case 5:
         ProcessLifecycleOwner owner = (ProcessLifecycleOwner)this.target;
         LifecycleRegistry registry = owner.registry;
         // ON_PAUSE goes out only when the resumed counter is zero. ON_STOP needs a zero started
         // counter and pauseSent already set, so it never precedes ON_PAUSE.
         if (owner.resumedCounter == 0) {
            owner.pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if (owner.startedCounter == 0 && owner.pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.stopSent = true;
         }
         break;
      case 6:
         ((com.google.android.material.timepicker.e_2)this.target).m();
         break;
      case 7:
         ((OptionsMenuHost)this.target).invalidateOptionsMenu();
         break;
      case 8:
          PendingHolder pending = (PendingHolder) this.target;
         // The pending runnable runs at most once per set. The field is cleared only after it
         // returns, so if it throws the field keeps it.
         Runnable r = pending.pending;
         if (r != null) {
            r.run();
            pending.pending = null;
         }
         break;
      case 9:
         ActionDispatcher.dispatch((ActionDispatcher)this.target);
         break;
      case 10:
         this.loadEmojiFont();
         break;
      case 11:
         sheets.SettleTask settle = (sheets.SettleTask) this.target;
         // Clearing pending first records that no settle task is queued. While the drag helper
         // still reports continueSettling() true, settle() is called again with the same target
         // state.
         settle.pending = false;
         SideSheetBehavior behavior = (SideSheetBehavior)settle.sheet;
         DragHelper helper = behavior.i;
         if (helper != null && helper.continueSettling()) {
            settle.settle(settle.targetState);
         } else if (behavior.h == 2) {
            behavior.x(settle.targetState);
         }
         break;
      case 12:
         BaseFragment frag = (FragmentDonation) this.target;
         // The toast is shown only while the fragment is attached, because its context and
         // resources need a host; a duration of 1 is Toast.LENGTH_LONG.
         if (frag.isAdded()) {
            Toast.makeText(frag.getContext(), frag.getString(2131952002), 1).show();
         }
         break;
      case 13:
          InternalModelControlFragment ctrl = (InternalModelControlFragment) this.target;
         // Each model turns on exactly one of the four state setters. P hides the second and third
         // fields, PI and PD show two fields and hide the third, and PID1 and PID2 show all three
         // and differ only in the third hint.
         switch ((ctrl.selectedModel)) {
            case P:
               ctrl.setPState(true, true);
               ctrl.setPdState(false, false);
               ctrl.setPiState(false, false, false);
               ctrl.setPidState(false, false, false);
               TextFieldUtils.hideFields(ctrl.requireContext(), ctrl.secondInputLayout, ctrl.thirdInputLayout);
               break;
            case PI:
               ctrl.setPState(false, false);
               ctrl.setPdState(false, false);
               ctrl.setPiState(true, false, true);
               ctrl.setPidState(false, false, false);
               ctrl.firstInputLayout.setHint(ctrl.getResources().getString(2131951752));
               ctrl.secondInputLayout.setHint(ctrl.getResources().getString(2131951757));
               TextFieldUtils.showFields(ctrl.requireContext(), ctrl.firstInputLayout, ctrl.secondInputLayout);
               TextFieldUtils.hideFields(ctrl.requireContext(), ctrl.thirdInputLayout);
               break;
            case PD:
               ctrl.setPState(false, false);
               ctrl.setPdState(true, true);
               ctrl.setPiState(false, false, false);
               ctrl.setPidState(false, false, false);
               ctrl.firstInputLayout.setHint(ctrl.getResources().getString(2131951752));
               ctrl.secondInputLayout.setHint(ctrl.getResources().getString(2131951757));
               TextFieldUtils.showFields(ctrl.requireContext(), ctrl.firstInputLayout, ctrl.secondInputLayout);
               TextFieldUtils.hideFields(ctrl.requireContext(), ctrl.thirdInputLayout);
               break;
            case PID1:
               ctrl.setPState(false, false);
               ctrl.setPdState(false, false);
               ctrl.setPiState(false, false, false);
               ctrl.setPidState(true, false, true);
               ctrl.firstInputLayout.setHint(ctrl.getResources().getString(2131951752));
               ctrl.secondInputLayout.setHint(ctrl.getResources().getString(2131951757));
               ctrl.thirdInputLayout.setHint(ctrl.getResources().getString(2131951756));
               TextFieldUtils.showFields(ctrl.requireContext(), ctrl.firstInputLayout, ctrl.secondInputLayout, ctrl.thirdInputLayout);
               break;
            case PID2:
               ctrl.setPState(false, false);
               ctrl.setPdState(false, false);
               ctrl.setPiState(false, false, false);
               ctrl.setPidState(true, false, true);
               ctrl.firstInputLayout.setHint(ctrl.getResources().getString(2131951752));
               ctrl.secondInputLayout.setHint(ctrl.getResources().getString(2131951757));
               ctrl.thirdInputLayout.setHint(ctrl.getResources().getString(2131951750));
               TextFieldUtils.showFields(ctrl.requireContext(), ctrl.firstInputLayout, ctrl.secondInputLayout, ctrl.thirdInputLayout);
               break;
            // NONE resets advanced mode and then falls through to the default break.
            case NONE:
               ctrl.resetAdvancedMode();
            default:
               break;
         }
         break;
      case 14:
         BaseFragment n = (BaseFragment) this.target;
         SavedStateController host = n.stateHost;
         Bundle stash = n.savedState;
         // The stashed bundle is restored into the host's registry once and then cleared, so the
         // same bundle is never restored twice.
         host.registry.restoreState(stash);
         n.savedState = null;
         break;
      case 15:
         StreamUtils.closeQuietly((ByteArrayInputStream)this.target);
         break;
      case 16:
         ((FlushTask)this.target).flush();
         break;
      case 17:
         ((Controller)this.target).setExpanded(true);
         break;
      case 18:
         DropdownHelper hp = (DropdownHelper) this.target;
         // The popup's current showing state is copied into both the expanded state and
         // wasPopupShowing, so the two agree after this runs.
         id = hp.dropdown.isPopupShowing() ? 1 : 0;
         hp.setExpanded(id != 0);
         hp.wasPopupShowing = id != 0;
         break;
      default:
         ((TextInputLayout)this.target).z.requestLayout();
      }

   }

   /**
    * Does nothing if no callback is set. The check, the success report and the failure report each
    * take loader.lock, so they all read the same callback field. Any Throwable, including a
    * non-zero status, is reported through onFailed, and the loader is closed on both paths.
    */
   private void loadEmojiFont() {
      EmojiFontLoader loader = (EmojiFontLoader)this.target;
      synchronized (loader.lock) {
         if (loader.callback == null) {
            return;
         }
      }

      try {
         FontFetchResult result = loader.fetchFonts();
         if (result.statusCode == 2) {
            synchronized (loader.lock) {
            }
         }

         // Any status other than 0 becomes an exception, so it takes the same failure path as
         // other errors; status 1, for example, gives a message ending in "(1)".
         if (result.statusCode != 0) {
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("fetchFonts result is not OK. (");
            stringBuilder3.append(result.statusCode);
            stringBuilder3.append(")");
            throw new RuntimeException(stringBuilder3.toString());
         }

         EmojiMetadataRepo repo;
         try {
            int level = TraceState.level;
            // The two trace sections nest: the inner one covers only creating the metadata repo.
            // The finally blocks end them in reverse order, even on failure.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            Context context = loader.context;
            Typeface typeface = TypefaceBuilder.instance.createTypeface(context, new FontFetchResult[]{result}, 0);
            MappedByteBuffer buffer = K1_2.t(loader.context, result.uri);
            // Both the typeface and the mapped font buffer are required; if either is null, the
            // error is reported through onFailed.
            if (buffer == null || typeface == null) {
               throw new RuntimeException("Unable to open file.");
            }

            try {
               Trace.beginSection("EmojiCompat.MetadataRepo.create");
               repo = new EmojiMetadataRepo(typeface, B1_2.r(buffer));
            } finally {
               Trace.endSection();
            }
         } finally {
            Trace.endSection();
         }

         // onLoaded is called while holding the lock, and it is skipped if the callback was
         // cleared while the font was loading.
         synchronized (loader.lock) {
            LoadCallback callback = loader.callback;
            if (callback != null) {
               callback.onLoaded(repo);
            }
         }

         loader.close();
      } catch (Throwable ex) {
         synchronized (loader.lock) {
            LoadCallback cb = loader.callback;
            if (cb != null) {
               cb.onFailed(ex);
            }
         }

         loader.close();
      }
   }
}
