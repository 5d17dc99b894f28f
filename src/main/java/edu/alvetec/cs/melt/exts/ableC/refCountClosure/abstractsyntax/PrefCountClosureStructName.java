/*
 * Builds a string naming a struct: it wraps the two arguments in a PrefCountClosureType node,
 * decorates that node, reads its mangledName attribute and appends "_s". The static invoke creates
 * an undecorated instance of this node, decorates it with the origin context, and passes a Thunk
 * to the String semigroup's append. The node is therefore built only when append forces that
 * Thunk. The child getters force lazily supplied values and cache them in their fields. Factory
 * adapts an argument array to invoke, and any Throwable is rethrown as a TraceException naming the
 * function.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import silver.core.Isilver_core_Semigroup_String;

public final class PrefCountClosureStructName extends FunctionNode {
  /**
   * Index of the params child, used by getChild, getChildLazy and the childInheritedAttributes
   * table; res uses index 1.
   */
  public static final int i_params = 0;

  public static final int i_res = 1;

  /**
   * Count of local attributes taken from Init; occurs_local and the local attribute tables below
   * are all sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructName;

  public static final String[] occurs_local = new String[num_local_attrs];


  /**
   * Only slot 1 (res, an NType) gets an array, sized to NType's inherited attributes; slot 0 stays
   * null because params is a list, not a decorated nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
      childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {
    -1 /* params */, 
    -1 /* res */};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_params;

  private Object child_res;

  public PrefCountClosureStructName(final Object c_params, final Object c_res) {
    

    child_params = c_params;
    child_res = c_res;
  }

  /**
   * Util.demand forces child_params if it is still unevaluated, and writing the result back means
   * later calls skip that step; a value that is not a ConsCell fails the cast.
   */
  public final ConsCell getChild_params() {
    final ConsCell undecChild = (ConsCell)Util.demand(child_params);
    child_params = undecChild;
    return undecChild;
  }

  public final NType getChild_res() {
    final NType undecChild = (NType)Util.demand(child_res);
    child_res = undecChild;
    return undecChild;
  }

  /**
   * Any index other than 0 or 1 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_params();
      case 1: return getChild_res();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_params;
      case 1: return child_res;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The key indexes the table directly, so a key outside 0..num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int attr) {
    return localDecSites[attr];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructName";
  }

  public static StringCatter invoke(final OriginContext originCtx, final Object c_params, final Object c_res) {
    try {
    final PrefCountClosureStructName undecorated_instance = new PrefCountClosureStructName(c_params, c_res);
    final DecoratedNode context = undecorated_instance.decorate(originCtx);

    // Child 0 is passed as is, and child 1 is taken from its decorated form and undecorated again,
    // so the new node receives raw children. Decorating it with context as parent lets it inherit
    // from this call; with "_s" appended, a mangled name M yields M_s.
    final StringCatter retval__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructName = (StringCatter)(new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable) new PrefCountClosureType(false, context.childAsIsLazy(0), Thunk.transformUndecorate(context.childDecoratedLazy(1)))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
          }
        }), new StringCatter("_s")}, null);
    return retval__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructName;
    } catch(Throwable t) { throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructName", t); }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    /**
     * children[0] becomes params and children[1] becomes res; named arguments are ignored, and an
     * array shorter than two throws.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PrefCountClosureStructName.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Nested AppTypeRep applications encode a two-argument function with no named parameters,
      // taking a list of Type and a Type and returning String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("String"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructName";
    }
  }

}
