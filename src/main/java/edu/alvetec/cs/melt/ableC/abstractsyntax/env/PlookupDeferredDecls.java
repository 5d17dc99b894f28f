/*
 * Looks up a name among an environment's deferred declarations and returns the matching
 * declarations as a list. invoke wraps the name and the environment in a node and decorates it. It
 * then passes the name and the environment's deferredDecls attribute, both still unevaluated, to
 * PlookupScope and returns that list unchanged. The child accessors force a stored argument once
 * and cache it, while the static tables, sized by the local-attribute count, are read by key. The
 * factory offers the same call with a type from String and decorated Env to a list of Decl.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public final class PlookupDeferredDecls extends common.FunctionNode
{

 /**
  * Positions of the two arguments, matching the cases in getChild and getChildLazy.
  */
 public static final int i_n = 0;
 public static final int i_e = 1;
 public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupDeferredDecls;
 public static final String[] occurs_local = new String[PlookupDeferredDecls.num_local_attrs];
 /**
  * One row per child, so getChildInheritedAttributes accepts only keys 0 and 1.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
 public static final common.Lazy[] localAttributes = new common.Lazy[PlookupDeferredDecls.num_local_attrs];
 public static final common.Lazy[] localDecSites = new common.Lazy[PlookupDeferredDecls.num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PlookupDeferredDecls.num_local_attrs][];
 public static final int[] childInhContextTypeVars = new int[] {
  -1,
  -1
 };
 public static final int[] localInhContextTypeVars = new int[PlookupDeferredDecls.num_local_attrs];
 private Object child_n;
 private Object child_e;

 public PlookupDeferredDecls(final Object c_n, final Object c_e)
 {
  super();
  this.child_n = c_n;
  this.child_e = c_e;

 }

 public final common.StringCatter getChild_n() {
  // The name must demand to a StringCatter; the forced value then replaces the stored one, so it
  // is not evaluated again.
  common.StringCatter result = ((common.StringCatter)(common.Util.demand(this.child_n)));
   this.child_n = result;
  return result;
 }

 public final common.DecoratedNode getChild_e() {
  // The environment must already be a decorated node, since invoke reads a synthesized attribute
  // from it without decorating it here.
  common.DecoratedNode result = ((common.DecoratedNode)(common.Util.demand(this.child_e)));
   this.child_e = result;
  return result;
 }

 @Override
 public Object getChild(final int index)
 {
  switch(index) {
   case 0: {
    return getChild_n();
   }
   case 1: {
    return getChild_e();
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
    return this.child_n;
   }
   case 1: {
    return this.child_e;
   }
   default: {
    return null;
   }
  }
 }

 @Override
 public common.Lazy getChildDecSite(final int index)
 {
  // Only the default branch exists, so null is returned for each index.
  switch(index) {

   default: {
    return null;
   }
  }
 }

 @Override
 public final int getNumberOfChildren()
 {
  // Must stay in step with the cases in getChild and with the two rows of
  // childInheritedAttributes.
  return 2;
 }

 @Override
 public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return PlookupDeferredDecls.localInheritedAttributes[key];
 }

 @Override
 public common.Lazy[] getChildInheritedAttributes(final int key) {
  return PlookupDeferredDecls.childInheritedAttributes[key];
 }

 @Override
 public common.Lazy getLocal(final int key) {
  return PlookupDeferredDecls.localAttributes[key];
 }

 @Override
 public common.Lazy getLocalDecSite(final int key) {
  return PlookupDeferredDecls.localDecSites[key];
 }

 @Override
 public final int getNumberOfLocalAttrs()
 {
  return PlookupDeferredDecls.num_local_attrs;
 }

 @Override
 public final String getNameOfLocalAttr(final int index) {
  return PlookupDeferredDecls.occurs_local[index];
 }

 @Override
 public String getName()
 {
  return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupDeferredDecls";
 }

 public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_n, final Object c_e)
 {
  try {
   // Decoration lets both children be read lazily: childAsIsLazy(0) passes the name unforced, and
   // childAsIsSynthesizedLazy(1, ...) passes deferredDecls without computing it, so neither is
   // evaluated unless PlookupScope needs it.
   common.DecoratedNode context = (new PlookupDeferredDecls(c_n, c_e)).decorate((common.OriginContext)originCtx);
   {
    // Look up n in the env's deferredDecls scopes
    return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupScope.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
   }
  } catch (Throwable t) {
   // Any Throwable from decoration or from the lookup call is rethrown with this function's name
   // attached.
   throw new common.exceptions.TraceException("Error while evaluating function " + "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupDeferredDecls", t);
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
   // Arguments are positional: children[0] is the name and children[1] the environment, and
   // namedNotApplicable is not used.
   return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupDeferredDecls.invoke(originCtx, children[0], children[1]);
  }

  @Override
  public final common.AppTypeRep getType()
  {
   // Curried form: the two-argument function constructor is applied to String, then to decorated
   // Env, then to the result type, a list of host Decl.
   return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {

   }), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")));
  }

  @Override
  public final String toString()
  {
   return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupDeferredDecls";
  }
 }
}
