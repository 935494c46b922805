/*
 * Suspend lambda with two bodies that act on a HomeSettingsManager at a fixed index. Kind 0
 * removes that index from the ids and names lists in the owner's state flow through a
 * compare-and-set loop, and kind 1 hands a DeviceProfileAction for the index to owner.update.
 * invoke builds a fresh copy through create and runs it, and it returns Unit in either case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RemoveAtIndexBlock extends SuspendLambda implements Function2 {
   public final byte kind;
   public final HomeSettingsManager owner;
   public final int index;

   public RemoveAtIndexBlock(HomeSettingsManager $owner, int $index, Continuation $completion, byte kind) {
      super(2, $completion);
      this.kind = kind;
      this.owner = $owner;
      this.index = $index;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (kind) {
         case 0:
            ((RemoveAtIndexBlock)this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         default:
            ((RemoveAtIndexBlock)this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      RemoveAtIndexBlock block;
      switch (kind) {
         case 0:
            // The copy keeps owner and index; any kind other than 0 becomes kind 1.
            block = new RemoveAtIndexBlock(this.owner, this.index, completion, (byte)0);
            break;
         default:
            block = new RemoveAtIndexBlock(this.owner, this.index, completion, (byte)1);
      }

      return block;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the resumed result carries a failure.
      ResultKt.throwIfFailure($result);
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            ItemArray[] properties = HomeSettingsManager.properties;
            StateFlow stateFlow = this.owner.state;

            // Retries from the latest state until compareAndSet succeeds, so a concurrent change
            // is reapplied rather than overwritten.
            while(true) {
               Object old = stateFlow.getValue();
               ListState state = (ListState)old;
               List removedIds = state.ids;
               List removedNames = state.names;
               ArrayList newIds = new ArrayList(removedIds);
               // ArrayList.remove(int) removes by position and throws IndexOutOfBoundsException if
               // the index is outside ids.
               newIds.remove(this.index);
               List newNames;
               // Names are trimmed only when the index is in range, so the lists can differ in
               // length. For example, ids [a, b, c], names [x, y] and index 2 give ids [a, b] with
               // the names unchanged.
               if (this.index >= 0 && this.index < removedNames.size()) {
                  ArrayList names = new ArrayList(removedNames);
                  names.remove(this.index);
                  newNames = names;
               } else {
                  newNames = removedNames;
               }

               ListState updated = ListState.copy(state, null, null, newIds, newNames, null, 19);
               if (stateFlow.compareAndSet(old, updated)) {
                  return Unit.INSTANCE;
               }
            }
         }
         default: {
            // The owner applies the action through its own update call; this body does not touch
            // the state directly.
            DeviceProfileAction action = new DeviceProfileAction(this.index, (byte)16);
            ItemArray[] properties = HomeSettingsManager.properties;
            this.owner.update(action);
            return Unit.INSTANCE;
         }
      }
   }
}
