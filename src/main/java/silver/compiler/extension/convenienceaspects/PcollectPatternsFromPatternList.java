/*
 * Collects the top-level patterns of a pattern list and appends them, in order, after an
 * accumulator list. Both arguments are held as lazy children. invoke decorates a fresh node, walks
 * the chain of list productions starting from pl and gathers each element pattern without
 * evaluating it. It then rebuilds those patterns as a cons list and appends that list after acc.
 * Any failure along the way is rethrown wrapped with the function's name, and Factory lets generic
 * callers invoke it with an argument array.
 */
package silver.compiler.extension.convenienceaspects;

/**
 */
public final class PcollectPatternsFromPatternList extends common.FunctionNode {
  public static final int i_pl = 0;
  public static final int i_acc = 1;
  /**
   * Read once when the class initializes, so it counts only the local slots claimed on this
   * function by then; the four local tables below are sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_collectPatternsFromPatternList;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only pl gets an inherited-attribute array, sized to the pattern list nonterminal's count;
    // the acc slot stays null, since acc is a cons list rather than a tree.
    childInheritedAttributes[i_pl] = new common.Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
  }

  public PcollectPatternsFromPatternList(final Object c_pl, final Object c_acc) {
    super();
    this.child_pl = c_pl;
    this.child_acc = c_acc;
  }

  private Object child_pl;
  public final silver.compiler.extension.patternmatching.NPatternList getChild_pl() {
    // Forces the stored argument on first use and writes the result back, so later calls and
    // getChildLazy see the evaluated value.
    final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) common.Util.demand(this.child_pl);
    this.child_pl = result;
    return result;
  }
  private Object child_acc;
  public final common.ConsCell getChild_acc() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_acc);
    this.child_acc = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_pl: return getChild_pl();
    case i_acc: return getChild_acc();
    // Any index other than 0 or 1 yields null rather than an exception.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_pl: return this.child_pl;
    case i_acc: return this.child_acc;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:convenienceaspects:collectPatternsFromPatternList"; }

  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_pl, final Object c_acc) {
    try {
      final common.DecoratedNode context = new PcollectPatternsFromPatternList(c_pl, c_acc).decorate(originCtx);
      // The top-level patterns of pl, in order, after those already in acc.
      final java.util.ArrayList<Object> ps = new java.util.ArrayList<Object>();
      silver.compiler.extension.patternmatching.NPatternList l = (silver.compiler.extension.patternmatching.NPatternList) context.childAsIs(i_pl);
      while (true) {
        // A single-element list contributes its pattern and ends the walk.
        if (l instanceof silver.compiler.extension.patternmatching.PpatternList_one) {
          ps.add(l.getChildLazy(silver.compiler.extension.patternmatching.PpatternList_one.i_p));
          break;
        } else if (l instanceof silver.compiler.extension.patternmatching.PpatternList_more) {
          // A longer list contributes its head pattern, then its tail is demanded and the loop
          // continues with it; getChildLazy keeps each pattern itself unevaluated.
          ps.add(l.getChildLazy(silver.compiler.extension.patternmatching.PpatternList_more.i_p));
          l = ((silver.compiler.extension.patternmatching.PpatternList_more) l).getChild_ps();
        } else {
          // Any other production ends the walk without adding a pattern.
          break;
        }
      }
      common.ConsCell list = common.ConsCell.nil;
      // Cells are built from the last pattern backwards so the list keeps source order: for pl =
      // more(p1, more(p2, one(p3))) the loop yields cons(p3, nil), then cons(p2, …), then [p1, p2,
      // p3], and with acc = [a] the result is [a, p1, p2, p3].
      for (int i = ps.size() - 1; i >= 0; i--)
        list = new common.ConsCell(ps.get(i), list);
      return common.AppendCell.append((common.ConsCell) context.childAsIs(i_acc), list);
    } catch (final Throwable t) {
      // Wraps every Throwable, errors included, so a failure shows this function's name in the
      // trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:collectPatternsFromPatternList", t);
    }
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children map to pl and acc in that order; the named-argument array is ignored.
      return PcollectPatternsFromPatternList.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Describes a two-argument function with no named parameters, taking a PatternList and a list
     * of Pattern and returning a list of Pattern.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))); }
    public final String toString() { return "silver:compiler:extension:convenienceaspects:collectPatternsFromPatternList"; }
  }
}
