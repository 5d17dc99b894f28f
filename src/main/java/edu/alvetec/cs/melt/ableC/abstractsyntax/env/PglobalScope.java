/*
 * Wraps a function that takes a list of scopes and returns a one-element list whose single element
 * is computed lazily from that list. invoke builds a node around the argument and decorates it,
 * then returns a cons cell whose head is a thunk. The argument is forced only when that head is
 * demanded, through the node's lazy child accessor. The static tables describe the node's one
 * child and its local attributes, and the nested factory offers the same call together with its
 * polymorphic type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public final class PglobalScope extends common.FunctionNode {

 public static final int i_s = 0;
 public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalScope;
 /**
  * These tables are sized by the local-attribute count and indexed directly by key in the getters
  * below, so a key outside that count throws ArrayIndexOutOfBoundsException.
  */
 public static final String[] occurs_local = new String[PglobalScope.num_local_attrs];
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
 public static final common.Lazy[] localAttributes = new common.Lazy[PglobalScope.num_local_attrs];
 public static final common.Lazy[] localDecSites = new common.Lazy[PglobalScope.num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PglobalScope.num_local_attrs][];
 public static final int[] childInhContextTypeVars = new int[] {
  -1
 };
 public static final int[] localInhContextTypeVars = new int[PglobalScope.num_local_attrs];
 /**
  * Holds the unevaluated argument until getChild_s runs, and the forced list after that.
  */
 private Object child_s;

 public PglobalScope(final Object c_s) {
  super();
  this.child_s = c_s;

 }

 @SuppressWarnings("unchecked")
 public final common.ConsCell getChild_s() {
  // Forces the argument and stores the result back, so later calls skip re-evaluation; a value
  // that is not a ConsCell fails here with ClassCastException.
  common.ConsCell result = ((common.ConsCell)(common.Util.demand(this.child_s)));
   this.child_s = result;
  return result;
 }

 @Override
 public Object getChild(final int index)
 {
  switch(index) {
   case 0: {
    return getChild_s();
   }
   default: {
    return null;
   }
  }
 }

 @Override
 public Object getChildLazy(final int index)
 {
  switch(index) {
   case 0: {
    return this.child_s;
   }
   default: {
    return null;
   }
  }
 }

 @Override
 public common.Lazy getChildDecSite(final int index)
 {
  switch(index) {

   // No case is listed, so every index gets null.
   default: {
    return null;
   }
  }
 }

 @Override
 public final int getNumberOfChildren()
 {
  return 1;
 }

 @Override
 public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return PglobalScope.localInheritedAttributes[key];
 }

 @Override
 public common.Lazy[] getChildInheritedAttributes(final int key) {
  return PglobalScope.childInheritedAttributes[key];
 }

 @Override
 public common.Lazy getLocal(final int key) {
  return PglobalScope.localAttributes[key];
 }

 @Override
 public common.Lazy getLocalDecSite(final int key) {
  return PglobalScope.localDecSites[key];
 }

 @Override
 public final int getNumberOfLocalAttrs()
 {
  return PglobalScope.num_local_attrs;
 }

 @Override
 public final String getNameOfLocalAttr(final int index) {
  return PglobalScope.occurs_local[index];
 }

 @Override
 public String getName()
 {
  return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalScope";
 }

 public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_s)
 {
  try {
   // Decorating first gives the thunk below a context from which it can read the argument without
   // forcing it.
   common.DecoratedNode context = (new PglobalScope(c_s)).decorate((common.OriginContext)originCtx);
   {
    // A one-element scope list holding only the last (outermost) scope of s
    return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {

     @Override
     public final Object eval() {
      // Because the argument is passed unforced, an empty list or a failure inside it surfaces
      // only when the head is demanded, not when invoke returns.
      return common.Util.<Object>uncheckedCast(silver.core.Plast.invoke(originCtx, context.childAsIsLazy(0)));
     }
    }), common.ConsCell.nil);
   }
  } catch (Throwable t) {
   // Only errors raised while building the cell are wrapped here; the thunk runs later, outside
   // this try.
   throw new common.exceptions.TraceException("Error while evaluating function " + "edu:umn:cs:melt:ableC:abstractsyntax:env:globalScope", t);
  }
 }

 public static final common.NodeFactory<common.ConsCell> factory = new Factory();

 public static final class Factory extends common.NodeFactory<common.ConsCell>
 {

  public Factory()
  {
   super();
  }

  @Override
  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
  {
   // Only children[0] is used, and namedNotApplicable is ignored.
   return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalScope.invoke(originCtx, children[0]);
  }

  @Override
  public final common.AppTypeRep getType()
  {
   // One fresh variable is shared by the parameter and the result, so a list of String-keyed maps
   // to some type a yields a list of maps to that same a.
   common.VarTypeRep freshTypeVar_126457 = new common.VarTypeRep();
   return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {

   }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), freshTypeVar_126457))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), freshTypeVar_126457)));
  }

  @Override
  public final String toString()
  {
   return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalScope";
  }
 }
}
