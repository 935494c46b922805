/*
 * Supplies input connections for a View's text editing. The constructor sets default key layouts,
 * an empty editor state and default input options, and defers further state to a lazy initializer.
 * createInputConnection copies the current text, selection and options into EditorInfo, builds a
 * TextInputConnection from the current editor state, callbacks, selection tracker and compose
 * buffer, and records that connection weakly.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputHandler implements InputConnectionProvider {
    public final View view;
    public final EditorSettings settings;
    public final LazyValue2 lazyState;
    public final KeyDelegate delegate;
    public Action normalKeys;
    public Action symbolKeys;
    public EditorState editorState;
    public InputState inputState;
    public InputCallbacks callbacks;
    public SelectionTracker selectionTracker;
    public ComposeBuffer composeBuffer;
    public Rect cursorBounds;
    /**
     * Holds one WeakReference for each connection returned by createInputConnection.
     */
    public final ArrayList connections;

    public TextInputHandler(View view, ViewHost host, EditorSettings settings) {
        this.view = view;
        this.settings = settings;
        this.normalKeys = new KeyboardLayout((byte) 3);
        this.symbolKeys = new KeyboardLayout((byte) 4);
        this.editorState = new EditorState("", b68.b, 4);
        this.inputState = InputState.DEFAULT;
        this.connections = new ArrayList();
        StateInitializer initializer = new StateInitializer(this, (byte) 19);
        this.lazyState = DbUtil.lazyOf(LazyMode.NONE, initializer);
        this.delegate = new KeyDelegate(host, settings);
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo info) {
        EditorState state = this.editorState;
        // EditorInfo is filled from the same editorState and inputState that the new connection
        // receives below, so the platform sees the same text and selection as the connection.
        by0.z(info, state.content.text, state.selection, this.inputState);
        InputDefaults defaults = InputDefaultsHolder.instance;
        // The filled EditorInfo is logged only when debug tools are enabled.
        if (DebugTools.isEnabled()) {
            DebugTools.instance().logEditorInfo(info);
        }

        EditorState state1 = this.editorState;
        boolean singleLine = this.inputState.singleLine;
        SelectionCallback callback = new SelectionCallback(this, (byte) 25);
        InputCallbacks callbacks = this.callbacks;
        SelectionTracker selectionTracker = this.selectionTracker;
        ComposeBuffer composeBuffer = this.composeBuffer;
        // The connection receives the current callbacks, tracker and buffer values, so assigning
        // these fields later does not change a connection that already exists.
        TextInputConnection connection = new TextInputConnection(state1, callback, singleLine, callbacks, selectionTracker, composeBuffer);
        // Connections are tracked weakly so discarded ones can be collected
        WeakReference reference = new WeakReference(connection);
        this.connections.add(reference);
        return connection;
    }
}
