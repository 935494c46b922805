/*
 * Coroutine body that fills parts of the tracker's shared state, with the kind byte choosing which
 * part. Kind 0 stores device info lines and a description of every supported display mode. Kind 1
 * registers an audio-device callback and gives the tracker a disposable for it. Any other kind
 * checks HDR and Dolby Vision decoder support and stores the results as a map. invoke builds a
 * fresh instance through create with the same kind and runs invokeSuspend at once, and that call
 * returns without suspending. State writes retry compareAndSet on the tracker's MutableStateFlow,
 * so a write to other fields by a concurrent writer is not lost.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;
import android.view.Display;

import java.util.ArrayList;
import java.util.List;

public final class DisplayStateCollector extends SuspendLambda implements Function2 {
   public final SeriesTracker tracker;
   /**
    * Picks the branch in invokeSuspend, and create passes it on so the new instance runs the same
    * branch. Every value other than 0 and 1 takes the codec branch.
    */
   public final byte kind;

   public DisplayStateCollector(SeriesTracker tracker, Continuation completion, byte kind) {
      // Arity 2 matches the two-argument invoke below, which takes a scope and a continuation.
      super(2, completion);
      this.kind = kind;
      this.tracker = tracker;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.kind) {
         case 0:
            ((DisplayStateCollector)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            ((DisplayStateCollector)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         default:
            ((DisplayStateCollector)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch(this.kind) {
         case 0:
            return (Continuation)(new DisplayStateCollector(this.tracker, completion, (byte)0));
         case 1:
            return (Continuation)(new DisplayStateCollector(this.tracker, completion, (byte)1));
         default:
            return (Continuation)(new DisplayStateCollector(this.tracker, completion, (byte)2));
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            MediaUiUtils.throwIfFailure(result);
            LazyValue display = this.tracker.display;
            // Four lines: the tracker's device info, then manufacturer, model and SDK level read
            // from Build.
            List info = ListUtils.listOf(new String[]{"DeviceInfo:  " + this.tracker.deviceInfo, IntHash.withPrefix("Manufacturer: ", Build.MANUFACTURER), IntHash.withPrefix("Model: ", Build.MODEL), IntHash.intWithPrefix(Build.VERSION.SDK_INT, "API Level: ")});
            MutableStateFlow state = this.tracker.state;
            Object current;
            ArrayList modes;

            // retried until the state is replaced without a concurrent change
            do {
               // Everything in this loop body runs again on each retry, so a failed compareAndSet
               // also repeats the display mode scan.
               current = state.getValue();
               Object currentDisplay = display.getValue();
               // getClass() serves as a null check here and throws NullPointerException when the
               // display value is null.
               currentDisplay.getClass();
               Display.Mode[] supportedModes = ((Display)currentDisplay).getSupportedModes();
               supportedModes.getClass();
               // Sized to the number of supported modes, one description for each mode.
               modes = new ArrayList(supportedModes.length);

               for (Display.Mode mode : supportedModes) {
                  mode.getClass();
                  // The display is read again for each mode, and that fresh value is passed to
                  // describeMode.
                  Object modeDisplay = display.getValue();
                  modeDisplay.getClass();
                  modes.add(ExtraLogArgs.describeMode(mode, (Display)modeDisplay));
               }
            } while (!state.compareAndSet(current, DisplayState.copy((DisplayState)current, null, info, modes, null, null, 25)));

            return Unit.INSTANCE;
         }
         case 1: {
            MediaUiUtils.throwIfFailure(result);
            Object systemService = this.tracker.context.getSystemService("audio");
            systemService.getClass();
            // The cast throws ClassCastException if the audio service is not an AudioManager.
            AudioManager manager = (AudioManager)systemService;
            AudioDeviceListener listener = new AudioDeviceListener(this.tracker, (byte)1);
            // A null handler tells AudioManager to deliver the callbacks on the main looper.
            manager.registerAudioDeviceCallback(listener, null);
            // The remover holds the same manager and listener, so the tracker can later undo this
            // exact registration.
            this.tracker.addDisposable(new AudioCallbackRemover(manager, listener, (byte)0));
            return Unit.INSTANCE;
         }
         default: {
            MediaUiUtils.throwIfFailure(result);
            // Collects feature label to boolean pairs, and each put adds one row.
            MapBuilder features = new MapBuilder();
            CodecSupportProvider provider = this.tracker.codecSupport;
            CodecSupport hevcSupport = provider.get();
            int sdk = Build.VERSION.SDK_INT;
            boolean hevcHdr10;
            // HEVC HDR10 is queried only on API 24 and up. Below that it is recorded as false
            // without calling the support object.
            if (sdk >= 24) {
               hevcHdr10 = hevcSupport.supportsProfileLevel(4096, 1024, "video/hevc");
            } else {
               // The null check still runs on older APIs, so a null provider result fails the same
               // way on every level.
               hevcSupport.getClass();
               hevcHdr10 = false;
            }

            features.put("HEVC HDR10", hevcHdr10);
            CodecSupport hevcPlusSupport = provider.get();
            boolean hevcHdr10Plus;
            // HDR10+ needs API 29 or higher and is false below it.
            if (sdk >= 29) {
               hevcHdr10Plus = hevcPlusSupport.supportsProfileLevel(8192, 1024, "video/hevc");
            } else {
               hevcPlusSupport.getClass();
               hevcHdr10Plus = false;
            }

            features.put("HEVC HDR10+", hevcHdr10Plus);
            CodecSupport dolbySupport = provider.get();
            boolean dolbyVision;
            if (sdk >= 24) {
               dolbyVision = dolbySupport.hasDecoder("video/dolby-vision", false);
            } else {
               dolbySupport.getClass();
               dolbyVision = false;
            }

            features.put("DoVi single layer", dolbyVision);
            // The remaining probes run on every API level with no SDK gate.
            features.put("DoVi Profile 7 EL", provider.get().supportsDolbyVisionHevc());
            features.put("DoVi Profile 8", provider.get().supportsDolbyVisionLegacy());
            features.put("AV1 HDR10", provider.get().supportsAv1());
            CodecSupport av1Support = provider.get();
            av1Support.getClass();
            // The AV1 profile and level come from lazily held values that are unboxed through
            // Number before the query.
            features.put("AV1 HDR10+", av1Support.supportsProfileLevel(((Number)CodecProfiles.av1Hdr10PlusProfile.getValue()).intValue(), ((Number)CodecProfiles.av1Level.getValue()).intValue(), "video/av01"));
            features.put("AV1 DoVi", provider.get().supportsDolbyVision());
            MapBuilder built = features.build();
            MutableStateFlow state = this.tracker.state;

            Object current;
            // Reads the current state, copies it with only the feature map replaced, and retries
            // until no other writer changed the state in between.
            while (!state.compareAndSet(current = state.getValue(), DisplayState.copy((DisplayState)current, null, null, null, null, built, 15))) {
            }

            return Unit.INSTANCE;
         }
      }
   }
}
