/*
 * Defines the postfix decrement expression node, with one Expr child e and a location annotation.
 * Static Lazy tables, indexed by Init constants, hold its attribute equations, and
 * initProductionAttributeDefinitions fills them. Most equations pass env and controlStmtContext
 * down to e unchanged and copy e's collection values (errors, globalDecls, functionDecls, defs,
 * freeVariables) up. pp, typerep and host are computed from e, and an error is added when e is not
 * an lvalue. Prodleton rebuilds the node from an AST for reflection, and Factory builds it from
 * argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

public final class PpostDecExpr extends NExpr {
  public static final int i_e = 0;

  /**
   * One entry per child, in child order, giving the nonterminal name that reflection expects for
   * e.
   */
  public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

  
	/**
	 * Local attribute count comes from Init, so every array sized by it stays in step with the
	 * shared numbering.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_postDecExpr;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  
  /**
   * Slots are indexed by the Init attribute numbers of Expr, and unset slots stay null.
   * initProductionAttributeDefinitions fills them, and they are shared by all instances of this
   * class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  /**
   * Outer index is the child number (only i_e = 0). The static initializer below allocates the
   * inner array before initProductionAttributeDefinitions writes env and controlStmtContext into
   * it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  
  
  /**
   * One entry for the single child; -1 marks it as having no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the finished child or an unevaluated thunk until getChild_e forces it.
 */
private Object child_e;
public static final RTTIManager.Prodleton<PpostDecExpr> prodleton = new Prodleton();

	 static { childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs]; }

  /**
   * Stores the child as given, without evaluating it, and passes the uniqueness flag and location
   * annotation to NExpr. The other three constructors fill in origin as null and
   * isUniqueInvocation as false when they are left out.
   */
  public PpostDecExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }

  public PpostDecExpr(final NOriginInfo origin, Object c_e, Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  
  public PpostDecExpr(final boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  
  public PpostDecExpr(Object c_e, Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  
  public final NExpr getChild_e() {
    // Forces the child and writes the result back into the field, so later calls return the stored
    // node without evaluating again.
    return (NExpr) (child_e = Util.demand(child_e));
  }
  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_e();
      // Any index other than 0 yields null rather than an exception, since there is only one
      // child.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      // Returns the field as stored, which may still be a thunk if getChild_e has not run yet.
      case 0: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a declared decoration site here, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
  	switch(index) {
  		default: return null;
  	}
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
  	return localInheritedAttributes[key];
  }		

public Lazy[] getChildInheritedAttributes(int key) {
  	return childInheritedAttributes[key];
  }		

  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds a plain node from the context's undecorated child and this node's own location
    // annotation. The uniqueness flag is not carried over.
    return new PpostDecExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
  	// hasForward returns false, so callers should never reach this; if they do, it fails loudly
  	// instead of returning a node.
  	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
   public boolean getLocalIsForward(int key) {
   		return localIsForward[key];
   }
   public Lazy getLocal(int key) {
   		return localAttributes[key];
   }
  
public Lazy getLocalDecSite(int key) {
  	return localDecSites[key];
  }
  
public final int getNumberOfLocalAttrs() {
  	return num_local_attrs;
  }
  
 public final String getNameOfLocalAttr(int index) {
 	return occurs_local[index];
 }
  
  
  
  @Override
  public String getName() {
  	return "edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr";
  }

  public final TypeRep getType() {
  	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  static void initProductionAttributeDefinitions() {
    			// env reaches e unchanged from this node's own inherited env.
    			childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
        // host is a fresh postDecExpr whose child is e's host value, taken lazily. The location is
        // read inside a Thunk from the term that was decorated, so it is looked up only when
        // demanded.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          return new PpostDecExpr(false, context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval(){
	          return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
          }));
          }
        };
        synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] != null ? synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] : new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
         new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          // The base of errors is whatever e reports; the lvalue check is added separately as
	          // a piece.
	          return context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        });
    // globalDecls is a collection whose base is e's value. The null check keeps any object already
    // in the slot, so pieces added elsewhere to the same slot are not lost.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] != null ? synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] : new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
         new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        });
    // functionDecls follows the same pattern as globalDecls: it reuses the slot if set, and its
    // base is e's value.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] != null ? synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] : new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
         new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        });
     // defs follows the same pattern, with base taken from e.
     synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] != null ? synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] : new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
       ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        });
    // freeVariables follows the same pattern; the node adds no variables of its own beyond e's.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] != null ? synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] : new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
       ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        });
			// controlStmtContext reaches e unchanged.
			childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
        synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          // Builds pp by concatenating e's pp with the text "--" and passing the result to
	          // Pparens. For a child that prints as x, the inner document is x followed by --.
	          return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Ptext(false, new StringCatter("--"))));
          }
        };
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          // Decorates e's typerep with no inherited attributes and returns its
	          // integerPromotions. The result type of x-- is therefore the promoted type of x, not
	          // x's type as written.
	          return ((Decorable) context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
          }
        };
        synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] != null ? synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] : new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(
         new Lazy() {
          public final Object eval(final DecoratedNode context) {
	          final OriginContext originCtx = context.originCtx;
	          // Returns one error when e's isLValue is false and an empty list otherwise. The
	          // error is placed at e's own location, read lazily from the term e was decorated
	          // from.
	          return (!((Boolean)context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).booleanValue()) ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval(){
	          return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
          }
          }), new StringCatter("lvalue required as unary operand for --")), ConsCell.nil) : ConsCell.nil;
          }
        });
                
    
  }
  
 /**
  * Rebuilds a postDecExpr from reflected ASTs, checking its input before any child is reified.
  */
 public static final class Prodleton extends RTTIManager.Prodleton<PpostDecExpr> {
 	public PpostDecExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
         final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
     // Names and ASTs are matched by position, so the two arrays must be the same length.
     assert(annotationNames.length == annotationASTs.length);
     int silverCoreLocationIndex = 0;
     final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	// Checks happen in a fixed order: the requested result type must unify with Expr, then there
	// must be exactly one child, then the annotation names must be exactly
	// {"silver:core:location"}. The first failing check throws a SilverError.
	if (!TypeRep.unify(resultType, givenType)) {
       throw new SilverError("reify is constructing " + resultType.toString() +
         ", but found " + givenType.toString() +
         " production edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr AST."
       );
     }
     if (childASTs.length != 1) {
       throw new SilverError(
         "Production edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr expected 1 child(ren), but got "
           + childASTs.length + ".");
     }
     String[] expectedAnnotationNames = {"silver:core:location"};
     // Arrays.equals compares names by position, so an array with an extra annotation, or an empty
     // array, is rejected.
     if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
       throw new SilverError(
         "Production edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr expected " +
         Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
         Util.namesToString(annotationNames, "none") + "."
       );
     }
     Object c_e = null;
	 Object a_silver_core_location;
	 
	 // A failure while reifying e is rewrapped with this production's name and the child name e,
	 // so the trace shows where it failed.
	 try {  c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); a_silver_core_location = null; } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr", "e", 1, 0, e); }
	 // Index 0 is valid because the name check above guarantees exactly one annotation. A failure
	 // here is wrapped with the annotation's name.
	 try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[silverCoreLocationIndex]); } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr", "silver:core:location", e); }
	 return new PpostDecExpr(c_e, a_silver_core_location);
  }
 
 /**
  * Builds without any checks: children[0] becomes e and annos[0] the location. Each array is read
  * with its own counter, which is why counter resets to 0.
  */
 public PpostDecExpr constructDirect(Object[] children,Object[] annos){
 	int counter = 0;
 	Object c_e = children[counter]; counter += 1;
 	counter = 0;
 	Object a_silver_core_location = annos[counter]; counter += 1;
 	return new PpostDecExpr(c_e, a_silver_core_location);
 }
 public String getName() {
 	return "edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr";
 }
 /**
  * Links the production to Expr's shared nonterminal descriptor.
  */
 public RTTIManager.Nonterminalton<NExpr> getNonterminalton(){
 return NExpr.nonterminalton;
 }
 public String getTypeUnparse() {
   // Signature text as shown in reflection: one Expr child named e producing an Expr.
   return "top::Expr ::= e::Expr ";
 }

  public int getChildCount() { return 1; }


  public int getAnnoCount() {
    return 1;
  }

  
  public String[] getOccursInh(){
  
  	// occurs_inh is not declared in this class body, so the name resolves through NExpr.
  	return PpostDecExpr.occurs_inh;
  
  }
 
 
  public String[] getChildTypes() { return PpostDecExpr.childTypes; }
  
  /**
   * Exposes the same static table that initProductionAttributeDefinitions fills, not a copy.
   */
  public Lazy[][] getChildInheritedAttributes() { return PpostDecExpr.childInheritedAttributes; }
 
 }
 
 public RTTIManager.Prodleton<PpostDecExpr> getProdleton() { return prodleton; }
 
 public static final NodeFactory<NExpr> factory = new Factory();
 
 public static final class Factory extends NodeFactory<NExpr> {
    /**
     * originCtx is not used; the node is built from children[0] and annotations[0] only.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpostDecExpr(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a function type of one positional argument and one named
      // location argument. It is applied in turn to Expr (the child), Location (the annotation)
      // and Expr (the result).
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); 
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:postDecExpr"; }
  }
}
