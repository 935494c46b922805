/*
 * One object serves several roles, chosen by how its constructor fills data and built: a one-shot
 * SparseBooleanArray builder, a gate forwarding calls to a wrapped uo only while built is true, a
 * lazily loaded MediaCodecList snapshot, and a value writer over an hl3. Each method casts data to
 * its own role's type, so an instance must only be used in the role its constructor set up.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseBooleanArray;

import java.util.Collections;

public class CodecSetBuilder implements bw2, aw2, bi4 {
   public Object data;
   public boolean built;

   /**
    * Kind 5 gives an already-built holder of a one-element list containing null; every other kind
    * starts an empty, open flag set.
    */
   public CodecSetBuilder(byte kind) {
      switch (kind) {
         case 5:
            this.built = true;
            this.data = Collections.singletonList((Object)null);
            return;
         default:
            this.data = new SparseBooleanArray();
      }
   }

   public CodecSetBuilder(Object value) {
      this.data = value;
      this.built = true;
   }

   public CodecSetBuilder(boolean flag, String text) {
      this.built = flag;
      this.data = text;
   }

   public CodecSetBuilder(ud8 source, int flag) {
      this.data = source;
      this.built = flag != 0;
   }

   public CodecSetBuilder() {
   }

   public final void addFrom(si2 flags) {
      for(int index = 0; index < flags.a.size(); ++index) {
         this.add(flags.a(index));
      }

   }

   public final void add(int flag) {
      // PreconditionUtil.K receives !built; append keeps one entry per key, so adding 4 twice
      // leaves a single key 4.
      PreconditionUtil.K(this.built ^ true);
      ((SparseBooleanArray)this.data).append(flag, true);
   }

   public final void addAll(int... flags) {
      int count = flags.length;

      for(int index = 0; index < count; ++index) {
         int flag = flags[index];
         this.add(flag);
      }

   }

   /**
    * Checked like add, then built is set so later add and build calls see the builder closed;
    * adding 3 and 7 then building wraps keys 3 and 7.
    */
   public final si2 build() {
      PreconditionUtil.K(this.built ^ true);
      this.built = true;
      return new si2((SparseBooleanArray)this.data);
   }

   @Override
   public final void m() {
      // With built false, this forward and the ones in g, r, u and o do nothing.
      if (this.built) {
         ((uo)this.data).m();
      }

   }

   @Override
   public final boolean v() {
      return true;
   }

   @Override
   public final synchronized void g() {
      if (this.built) {
         ((uo)this.data).g();
      }

   }

   @Override
   public final synchronized void r() {
      if (this.built) {
         ((uo)this.data).r();
      }

   }

   @Override
   public final synchronized void u(dw2 target, long value) {
      if (this.built) {
         ((uo)this.data).u(target, value);
      }

   }

   @Override
   public final void o(dw2 target) {
      if (this.built) {
         ((uo)this.data).o(target);
      }

   }

   public final void t() {
   }

   public final void w() {
   }

   @Override
   public final MediaCodecInfo b(int index) {
      MediaCodecInfo[] cached = (MediaCodecInfo[])this.data;
      MediaCodecInfo[] infos = cached;
      // The first call loads and caches the array; built true picks MediaCodecList.ALL_CODECS (1),
      // false picks REGULAR_CODECS (0). q shares this cache, so whichever runs first fixes the
      // list.
      if (cached == null) {
         MediaCodecList codecList = new MediaCodecList(this.built ? 1 : 0);
         infos = codecList.getCodecInfos();
         this.data = infos;
      }

      return infos[index];
   }

   @Override
   public final int q() {
      MediaCodecInfo[] infos = (MediaCodecInfo[])this.data;
      if (infos == null) {
         MediaCodecList codecList = new MediaCodecList(this.built ? 1 : 0);
         infos = codecList.getCodecInfos();
         this.data = infos;
      }

      return infos.length;
   }

   @Override
   public final boolean e(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
      return capabilities.isFeatureSupported(feature);
   }

   @Override
   public final boolean p(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
      return capabilities.isFeatureRequired(feature);
   }

   /**
    * Byte, int and short values are widened to long so they all use the same writeLong call.
    */
   public void i(byte value) {
      ((hl3)this.data).writeLong((long)value);
   }

   public final void j(char value) {
      ((hl3)this.data).c(value);
   }

   public void k(int value) {
      ((hl3)this.data).writeLong((long)value);
   }

   public void l(long value) {
      ((hl3)this.data).writeLong(value);
   }

   public void n(short value) {
      ((hl3)this.data).writeLong((long)value);
   }

   public void s(String value) {
      // Throws NullPointerException for a null string before anything is written.
      value.getClass();
      ((hl3)this.data).d(value);
   }
}
