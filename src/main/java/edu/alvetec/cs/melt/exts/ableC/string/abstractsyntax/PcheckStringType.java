/*
 * Checks that a type is assignable to the string extension type and returns a list of error
 * messages, given the type, an operator name and a source location. invoke wraps its three
 * arguments in a node, decorates it, and reads them back through the decorated context by index: 0
 * is the type, 1 the operator text and 2 the location. Each getter forces its child once and
 * caches the forced value in place of the thunk. Factory offers the same call to code that passes
 * its arguments as an array.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeAssignableTo;

import silver.core.NLocation;
import silver.langutil.Perr;

public final class PcheckStringType extends FunctionNode {
/**
 * invoke and Factory rely on t, op and loc arriving at positions 0, 1 and 2.
 */
public static final int i_t = 0;
public static final int i_op = 1;
public static final int i_loc = 2;
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_checkStringType;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Only the type child gets an inherited-attribute slot array, sized to what NType declares; the
  // op and loc entries stay null.
  childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
}
private java.lang.Object child_t;
private java.lang.Object child_op;
private java.lang.Object child_loc;
public PcheckStringType(final java.lang.Object c_t, final java.lang.Object c_op, final java.lang.Object c_loc) {
  super();
  this.child_t = c_t;
  this.child_op = c_op;
  this.child_loc = c_loc;
}
public final NType getChild_t() {
  // Demanding the child evaluates it if it is still a thunk, and storing the result back means
  // later calls return the same object without evaluating it again.
  final NType result = (NType) Util.demand(child_t);
  child_t = result;
  return result;
}
public final StringCatter getChild_op() {
  final StringCatter result = (StringCatter) Util.demand(child_op);
  child_op = result;
  return result;
}
public final NLocation getChild_loc() {
  final NLocation result = (NLocation) Util.demand(child_loc);
  child_loc = result;
  return result;
}
/**
 * Indices outside 0..2 yield null rather than throwing; getChildLazy does the same but returns the
 * stored value without forcing it.
 */
public final Object getChild(final int index) {
  switch(index) {
    case i_t: return getChild_t();
    case i_op: return getChild_op();
    case i_loc: return getChild_loc();
    default: return null;
  }
}
public final Object getChildLazy(final int index) {
  switch(index) {
    case i_t: return child_t;
    case i_op: return child_op;
    case i_loc: return child_loc;
    default: return null;
  }
}
/**
 * No child has a declaration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 3;
}
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringType"; }
public static final NodeFactory<ConsCell> factory = new Factory();
public final static ConsCell invoke(final OriginContext originCtx, final java.lang.Object c_t, final java.lang.Object c_op, final java.lang.Object c_loc) {
try {
  // Decorating lets the children be read from the context either decorated or as they were given;
  // the type child is read decorated and then undecorated before being handed to PtypeAssignableTo
  // and PshowType.
  final DecoratedNode context = new PcheckStringType(c_t, c_op, c_loc).decorate(originCtx);
  // No messages if the type is assignable to string, otherwise a single error at the given location
  return PtypeAssignableTo.invoke(originCtx, new PextType(false, new PnilQualifier(false), new PstringType(false)), Thunk.transformUndecorate(context.childDecoratedLazy(0))) ? ConsCell.nil : new ConsCell(new Perr(originCtx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
 return new StringCatter(new StringCatter("Operand to "), new StringCatter((StringCatter)context.childAsIs(1), new StringCatter(new StringCatter(" expected string type (got "), new StringCatter(PshowType.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(0))), new StringCatter(")")))));
};})), ConsCell.nil);
} catch (final Throwable t) {
  // Any failure raised while building the result is rethrown wrapped with the function's name for
  // tracing.
  throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringType", t);
}
}
public static final class Factory extends NodeFactory<ConsCell> {
  @Override
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Array positions map straight onto t, op and loc; the named-argument array is ignored.
    return PcheckStringType.invoke(originCtx, children[0], children[1], children[2]);
  }
  @Override
  public final AppTypeRep getType() {
    // Curried signature: Type, then String, then Location, returning a list of Message.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
  }
  @Override
  public final String toString() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringType";
  }
}
} // public final class PcheckStringType
