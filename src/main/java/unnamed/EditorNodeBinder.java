/*
 * Binds one EditorValue to EditorNode instances: b builds a new node carrying the value, and g
 * writes it into an existing node, so binders that compare equal by value put the same value in
 * place.
 */
package unnamed;

final class EditorNodeBinder extends it4 {
  public final EditorValue value;

  public EditorNodeBinder(EditorValue editorValue) {
    this.value = editorValue;
  }

  @Override
  public final KeyView b() {
    EditorNode editorNode = new EditorNode();
    editorNode.value = this.value;
    return editorNode;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    EditorNodeBinder editorNodeBinder = obj instanceof EditorNodeBinder ? (EditorNodeBinder) obj : null;
    return editorNodeBinder != null && EqualityUtil.areEqual(this.value, editorNodeBinder.value);
  }

  /**
   * The node passed in must be an EditorNode, or the cast throws ClassCastException.
   */
  @Override
  public final void g(KeyView keyView) {
    ((EditorNode) keyView).value = this.value;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.value.hashCode();
  }
}
