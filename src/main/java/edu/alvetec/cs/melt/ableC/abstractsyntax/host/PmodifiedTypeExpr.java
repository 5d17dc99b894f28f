/*
 * Builds a TypeModifierExpr tree node that has one BaseTypeExpr child, and defines nearly all of
 * its attributes by passing the child's values up. The attribute equations live in static Lazy
 * tables indexed by Init constants, so every instance shares them.
 * initProductionAttributeDefinitions fills those tables, and until it runs the lookups return
 * null. The child is held unevaluated and is forced on first access. Prodleton rebuilds a node
 * from an AST for reflection, and Factory builds one from an array of children.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.Pparens;

public final class PmodifiedTypeExpr extends NTypeModifierExpr {
 /**
  * Position of the only child; getChild and getChildLazy switch on this index, and constructDirect
  * and Factory read children[0].
  */
 public final static int i_bty = 0;
 /**
  * One type name per child, in child order; Prodleton.getChildTypes hands this array out.
  */
 public final static String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr" }; 

 public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_modifiedTypeExpr;
 public final static String[] occurs_local = new String [ num_local_attrs ];

 /**
  * Every table below is indexed by attribute number from Init. num_syn_attrs and num_inh_attrs are
  * not declared here, so they are inherited. Slots stay null until
  * initProductionAttributeDefinitions stores an equation in them.
  */
 public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
 /**
  * One row per child; the static block allocates row 0 before any equation is written into it.
  */
 public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
 public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
 public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
 public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
 public final static boolean[] localIsForward = new boolean[num_local_attrs];
 /**
  * A single entry for the single child, holding -1.
  */
 public final static int[] childInhContextTypeVars = new int[] { -1 };
 public final static int[] localInhContextTypeVars = new int[num_local_attrs];

 
 static {
  // Row 0 is sized by BaseTypeExpr's inherited-attribute count because the indices written into it
  // are BaseTypeExpr attribute numbers (env and givenRefId on BaseTypeExpr), not this node's
  // numbers.
  childInheritedAttributes[0] =new Lazy[NBaseTypeExpr.num_inh_attrs];
 }
 
	/**
	 * Holds either a thunk or a built node. getChild_bty forces it with Util.demand and stores the
	 * result back, so later calls skip the evaluation. The cast throws ClassCastException if the
	 * forced value is not an NBaseTypeExpr.
	 */
	private Object child_bty;
	public final NBaseTypeExpr getChild_bty() {
		NBaseTypeExpr tmp = (NBaseTypeExpr) Util.demand(child_bty); 
		child_bty = tmp;
		return tmp;
	}

 /**
  * The main constructor; isUnique goes to the superclass. The other three constructors pass false
  * for isUnique and null for origin when those are not given.
  */
 public PmodifiedTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object c_bty) {
  super(isUnique);
			this.child_bty = c_bty;
			
 }

 public PmodifiedTypeExpr(final NOriginInfo origin, final Object c_bty) {
  this(origin, false, c_bty);
 }

 public PmodifiedTypeExpr(final boolean isUnique, final Object c_bty) {
  this(null, isUnique, c_bty);
 }

 public PmodifiedTypeExpr(final Object c_bty) {
  this(null, c_bty); }

 /**
  * Forces the child; any index other than 0 yields null.
  */
 @Override
 public Object getChild(final int i) {
  switch (i) {
   case i_bty: return getChild_bty();
   default: return null;
  }
 }

 /**
  * Returns the stored value without forcing it, so the caller gets a thunk unless getChild_bty has
  * already replaced it with the node.
  */
 @Override
 public Object getChildLazy(final int i) {
  switch (i) {
   case i_bty: return child_bty;
   default: return null;}
 }

 /**
  * No child has a declaration site, so every index returns null.
  */
 @Override
 public Lazy getChildDecSite(final int i) {
  switch (i) {
   default: return null;}
 }

 @Override
 public final int getNumberOfChildren() {
  return 1;
 }


 @Override
 public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
 }

 @Override
 public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
 }

 @Override
 public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
 }

 /**
  * Rebuilds a plain node from the context's undecorated child, still lazy. The one-argument
  * constructor gives it no origin and isUnique false.
  */
 @Override
 public Node evalUndecorate(final DecoratedNode context) {
  return new PmodifiedTypeExpr(context.childUndecoratedLazy(0));
 }

 /**
  * Because this returns false, evalForward is not expected to be reached, and it throws if it is.
  */
 @Override
 public boolean hasForward() { return false; }

 @Override
 public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr erroneously claimed to forward");
 }

 @Override
 public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }

 @Override
 public boolean getLocalIsForward(final int i) {
  return localIsForward[i];
 }

 @Override
 public Lazy getLocal(final int i) {
  return localAttributes[i];
 }

 @Override
 public Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
 }

 @Override
 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }

 @Override
 public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
 }

 @Override
 public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr";
 }

 @Override
 public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
 }

 /**
  * Must run before any node of this production is decorated, since getSynthesized and
  * getChildInheritedAttributes read the slots it sets. The child's env is defined as this node's
  * inherited env, unchanged.
  */
 static void initProductionAttributeDefinitions() {
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    OriginContext origin = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
   }
  };
  // For each collection attribute (errors, globalDecls, functionDecls, defs, decls,
  // freeVariables), the collection object is created only when the slot is still null. An object
  // already stored there is kept, and setBase then makes the child's value of the same attribute
  // the base to which other contributions are joined.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null)
   synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(
   new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
     OriginContext origin = context.originCtx;
     return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
  });
  // Same pattern as errors: the base of globalDecls is the child's globalDecls.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null)
   synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(
   new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
     OriginContext origin = context.originCtx;
     return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
  });
  // functionDecls takes the child's functionDecls as its base.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null)
   synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(
   new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
     OriginContext origin = context.originCtx;
     return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
  });
  // defs takes the child's defs as its base, using the CAdefs collection type imported from the
  // env package.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null)
   synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(
   new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
     OriginContext origin = context.originCtx;
     return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
  });
  // decls takes the child's decls as its base.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null)
   synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(
   new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
     OriginContext origin = context.originCtx;
     return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
  });
  // freeVariables takes the child's freeVariables as its base.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null)
   synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(
   new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
     OriginContext origin = context.originCtx;
     return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
  });
  // lpp wraps the child's pp in Pparens, with a new OriginContext pointing at this node.
  // childDecoratedSynthesizedLazy passes the child's pp without computing it, so the child is
  // printed only when the document is rendered.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    OriginContext origin = context.originCtx;
    return Pparens.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
   }
  };
  // rpp is always empty text, so everything this node prints comes from lpp.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    OriginContext origin = context.originCtx;
    return new Pnotext(false); }
  };
  // host is copied from the child's typeModifier attribute, not from the child's host.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    OriginContext origin = context.originCtx;
    return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
   }
  };
  // modifiedBaseTypeExpr wraps the child's host in Pjust, passed lazily, so the child's host is
  // evaluated only if the wrapped value is demanded.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_modifiedBaseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    OriginContext origin = context.originCtx;
    return new Pjust(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
   }
  };
  // typerep is the child's typerep unchanged, so this node adds nothing to the type it describes.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    OriginContext origin = context.originCtx;
    return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
   }
  };
  // The child always receives Pnothing as its givenRefId, whatever this node was given.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    OriginContext origin = context.originCtx;
    return new Pnothing(false); }
  };
 }

 /**
  * Runtime type information for this production, used to rebuild nodes from ASTs and from child
  * arrays.
  */
 public static final class Prodleton extends RTTIManager.Prodleton<PmodifiedTypeExpr> {
  @Override
  public PmodifiedTypeExpr reify(
   final NAST origAST,
   final ConsCell rules,
   final TypeRep resultType,
   final NAST[] childASTs,
   final String[] annotationNames,
   final NAST[] annotationASTs) {
   // Checked only when assertions are enabled; the later checks run regardless.
   assert(annotationNames.length == annotationASTs.length);
   TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
   // Fails unless the requested result type unifies with TypeModifierExpr.
   if (!TypeRep.unify(resultType, givenType))
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr AST.");
   // Exactly one child AST is accepted; given two, the message reads "expected 1 child(ren), but
   // got 2."
   if (childASTs.length != 1)
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
   // No annotations are expected, so any non-empty annotationNames array fails Arrays.equals
   // against the empty array.
   String[] expectedAnnotationNames = new String[]{};
   if (!Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
   Object c_bty = null;
   // Reifies the child as a BaseTypeExpr. A failure is rethrown as ChildReifyTraceException,
   // naming this production and the child "bty" so the trace shows which child failed.
   try { c_bty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr", "bty", 1, 0, e); }
   // The node gets no origin and isUnique false.
   return new PmodifiedTypeExpr(c_bty); }
  @Override
  public PmodifiedTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
   int j = 0;
   Object c_bty = children[j];
   j++;
   j = 0;
   return new PmodifiedTypeExpr(c_bty);
  }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr"; }
  /**
   * The remaining accessors hand out metadata for reflection. getOccursInh returns occurs_inh,
   * which is inherited, and getChildInheritedAttributes exposes the same static table the
   * equations were written into.
   */
  @Override public RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() { return NTypeModifierExpr.nonterminalton; }
  @Override public String getTypeUnparse() { return "top::TypeModifierExpr ::= bty::BaseTypeExpr "; }
  @Override public int getChildCount() { return 1; }
  @Override public int getAnnoCount() { return 0; }
  @Override public String[] getOccursInh() { return PmodifiedTypeExpr.occurs_inh; }
  @Override public String[] getChildTypes() { return PmodifiedTypeExpr.childTypes; }
  @Override public Lazy[][] getChildInheritedAttributes() { return PmodifiedTypeExpr.childInheritedAttributes; }
 }
 /**
  * One shared instance, returned by getProdleton for every node of this production.
  */
 public static final RTTIManager.Prodleton<PmodifiedTypeExpr> prodleton = new Prodleton();
 @Override
 public RTTIManager.Prodleton<PmodifiedTypeExpr> getProdleton() { return prodleton; }

 /**
  * Shared factory that builds nodes from a children array.
  */
 public static final NodeFactory<NTypeModifierExpr> factory = new Factory();
 public static final class Factory extends NodeFactory<NTypeModifierExpr> {
  @Override
  public final NTypeModifierExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // Uses children[0] only. originCtx and annotations are not passed on, so the node has no origin
   // and isUnique false.
   return new PmodifiedTypeExpr(children[0]);
  }
  /**
   * The type is a function of arity 1 with an empty name list, applied first to BaseTypeExpr and
   * then to TypeModifierExpr, which together describe BaseTypeExpr to TypeModifierExpr.
   */
  @Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")); }
  @Override public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:modifiedTypeExpr"; }
 }
}
