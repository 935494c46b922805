/*
 * Keeps a list of ReportEntry objects that can be rebuilt from a JSON array string and written
 * back to ACRA-limiter.json in app-private storage. The parsing constructor turns each array
 * element into a ReportEntry together with that object's key names. save serializes the list as a
 * JSON array in UTF-8.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportLimiter {
   public final ArrayList entries;

   public ReportLimiter() {
      ArrayList list = new ArrayList();
      this.entries = list;
   }

   public ReportLimiter(String json) throws JSONException {
      this();
      int index = 0;
      // An empty string gives an empty list without parsing. A non-array string makes the
      // JSONArray constructor throw JSONException.
      if (json.length() > 0) {
         JSONArray array = new JSONArray(json);
         int length = array.length();

         while (index < length) {
            ArrayList target = this.entries;
            JSONObject object = array.optJSONObject(index);
            // optJSONObject returns null for an element that is not an object, so such input fails
            // here with a NullPointerException.
            object.getClass();
            JSONArray keys = object.names();
            ArrayList nameList = new ArrayList();
            int keyIndex;
            int keyCount;
            // names() returns null for an empty object, which leaves the name array empty.
            if (keys != null) {
               keyIndex = 0;

               for(keyCount = keys.length(); keyIndex < keyCount; ++keyIndex) {
                  nameList.add(keys.opt(keyIndex).toString());
               }
            }

            String[] names = (String[])nameList.toArray(new String[0]);
            target.add(new ReportEntry(object, names));
            ++index;
         }
      }

   }

   public final void save(Context context) throws IOException {
      File file = context.getFileStreamPath("ACRA-limiter.json");
      file.getClass();
      String json = new JSONArray(this.entries).toString();
      json.getClass();
      // Any existing file is overwritten. Errors from write or flush propagate as IOException,
      // while an error on close is swallowed.
      OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
      try {
         writer.write(json);
         writer.flush();
      } finally {
         try {
            writer.close();
         } catch (IOException ignored) {
         }
      }
   }
}
