/*
 * Represents a sizeof expression as a tree node with one child, of kind ExprOrTypeName, plus a
 * location annotation. The child is held lazily; it is forced the first time it is read and then
 * cached. Attribute definitions live in static Lazy tables that every instance shares;
 * initProductionAttributeDefinitions fills them, and until it runs most slots are null. Reflective
 * reify, direct construction, the factory and evalUndecorate all end in the two-argument
 * constructor. The node does not forward, and most synthesized attributes simply pass the child's
 * value up.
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
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Instances differ only in their child and location; all attribute behaviour is looked up in the
 * static tables by index.
 */
public final class PsizeofExpr extends NExpr  {
   /**
    * Index of the only child; getChild, the reify terms array and every attribute definition below
    * use it to reach that child.
    */
   public static final int i_e = 0;
   /**
    * Holds one entry per child, naming the child's nonterminal; Prodleton.getChildTypes returns
    * this array.
    */
   public static final String childTypes[] = 
   {"edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName"}
;
   
   
   /**
    * Holds either a not-yet-evaluated value or the forced ExprOrTypeName node, since getChild_e
    * overwrites it with the result.
    */
   private Object child_e;

  /**
   * Passes only the unique-invocation flag and location to the superclass; the child is kept here
   * unforced.
   */
  public PsizeofExpr(final NOriginInfo origin, final boolean isUniqueInvocation , Object child_e, Object location) {
     super(isUniqueInvocation, location);

   this.child_e = child_e;


 }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PsizeofExpr(final NOriginInfo origin , Object child_e, Object location) {
     this(origin, false,  child_e, location) ;
  }

  /**
   * Supplies a null origin.
   */
  public PsizeofExpr(final boolean isUniqueInvocation , Object child_e , Object location) {
this(null,  isUniqueInvocation, child_e, location); 
  }

  /**
   * Chains through the constructors: (c, l) becomes (null, c, l), then (null, false, c, l).
   */
  public PsizeofExpr(Object child_e , Object location) {
    this(null, child_e, location);
  }

// Optimizing direct accessors
   public final NExprOrTypeName getChild_e() {
       // Util.demand forces the stored value; writing it back means later calls skip the forcing
       // and getChildLazy then returns the forced node.
       NExprOrTypeName rv = (NExprOrTypeName)Util.demand(child_e);
       child_e = rv;
       return rv;
   }

   /**
    * Any index other than 0 yields null rather than an exception.
    */
   public Object getChild(int index) {
      switch (index) {
      case 0: return getChild_e();
      default: return null;
      }
   }

   /**
    * Returns the field as stored, forced or not, without triggering evaluation.
    */
   public Object getChildLazy(int index) {
      switch (index) {
      case 0: return child_e;
      default: return null;
      }
   }

   /**
    * There are no decoration sites for the child, so every index yields null.
    */
   public Lazy getChildDecSite(int index) {
      switch (index) {
      default: return null;
      }
   }
   
   public final int getNumberOfChildren() {
     return 1;
   }


   /**
    * The count comes from Init and sizes all the per-local tables below.
    */
   public static final int num_local_attrs = 
        Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_sizeofExpr;
   public static final String occurs_local[] = 
      new String[num_local_attrs];

   /**
    * These tables are static, so every sizeofExpr node shares one set of attribute definitions,
    * indexed by the attribute numbers defined in Init.
    */
   public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
   public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
   public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
   public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];


	public static final int[] childInhContextTypeVars = {-1, };

		public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
// Gives child 0 one slot per inherited attribute of ExprOrTypeName; this static block runs at
// class initialisation, so the array exists before initProductionAttributeDefinitions writes into
// it.
childInheritedAttributes[0] = new Lazy[NExprOrTypeName.num_inh_attrs];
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
  /**
   * Rebuilds an undecorated node from the child's undecorated value and this node's own location
   * annotation, so the location is carried over unchanged.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PsizeofExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }

  /**
   * Because this returns false, evalForward is not meant to be reached.
   */
  public boolean hasForward() {
	  return false;
  }
   /**
    * Reaching this means the forwarding claim and the call disagree, so it fails with an internal
    * error instead of returning a node.
    */
   public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr erroneously claimed to forward");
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
  public final String getNameOfLocalAttr(int occurrence) {
    return occurs_local[occurrence];
  }

  

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr";
  }

  /**
   * The result type is fixed to Expr, matching the type that reify checks against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }



  /**
   * A single shared descriptor used for reflection; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<PsizeofExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsizeofExpr> {
     /**
      * Checks run in order: the requested type must unify with Expr, there must be exactly one
      * term, and the annotation names must be exactly the location annotation; then the child and
      * annotation are reified. For example, two terms fail with "expected 1 child(ren), but got
      * 2."
      */
     public PsizeofExpr reify(NAST orig, ConsCell rules, TypeRep fakeInfo, NAST[] terms, String[] annNames, NAST[] anns) {
        // This assertion is only checked when Java assertions are enabled.
        assert anns.length == annNames.length;

        TypeRep trueTy = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        if (!TypeRep.unify(fakeInfo, trueTy)) {
           throw new SilverError("reify is constructing " + fakeInfo.toString() + ", but found " + trueTy.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr AST.");
        }

        if (terms.length != 1) {
           throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr expected 1 child(ren), but got " + terms.length + ".");
        }

        String[] reqAnnos = new String[] {"silver:core:location", };
        // Arrays.equals compares length and order, so a missing location annotation or any
        // additional annotation is rejected.
        if (!Arrays.equals(annNames, reqAnnos)) {
           String errorString = "Production edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr expected "
                 + Util.namesToString(reqAnnos, "no") + " annotation(s), but got "
                 + Util.namesToString(annNames, "none") + ".";
           throw new SilverError(errorString);
        }        //children
Object child_e= null;
try {
  child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName"), terms[i_e]);
} catch (SilverException e) {
  // Wraps the failure with the production name, child name "e", child count 1 and index so the
  // error shows which child failed.
  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr", "e", 1, i_e, e);
}

        //annotations
Object location= null; try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), anns[0]);
} catch (SilverException e) {
   // Wraps the failure with the annotation name so the trace shows the annotation, not a child,
   // failed.
   throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr", "silver:core:location", e);
}        return new PsizeofExpr(child_e, location);
     }

     /**
      * Reads children[0] and annotations[0] with no length checks; an empty array throws
      * ArrayIndexOutOfBoundsException.
      */
     public PsizeofExpr constructDirect(final Object[] children, final Object[] annotations) {
  int i = 0;
  Object child_e = children[i];
  i++;

  // The counter restarts at 0 because annotations are indexed separately from children.
  i = 0;
  Object location = annotations[i];
  i++;

        return new PsizeofExpr(child_e, location);
     }

     public String getName() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr";
     }

     public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
        return NExpr.nonterminalton;
     }

     public String getTypeUnparse() {
        return "top::Expr ::= e::ExprOrTypeName ";
     }

     public int getChildCount() {
        return 1;
     }

     public int getAnnoCount() {
        return 1;
     }

     public String[] getOccursInh() {
        return occurs_inh;
     }

     public String[] getChildTypes() {
        return PsizeofExpr.childTypes;
     }

     public Lazy[][] getChildInheritedAttributes() {
        return PsizeofExpr.childInheritedAttributes;
     }

  }
  public RTTIManager.Prodleton<PsizeofExpr> getProdleton() {
     return prodleton;
  }
  /**
   * Shared factory that builds nodes from positional child and annotation arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
     /**
      * Takes the child from children[0] and the location from annotations[0]; the origin context
      * is not passed on.
      */
     public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PsizeofExpr(children[0], annotations[0]);
     }

     public final AppTypeRep getType() {
        // Describes the constructor as a function type with one ordinary parameter and one named
        // parameter, location, applied to ExprOrTypeName and Location and producing Expr.
        return
new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location",}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
     }

     public final String toString() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:sizeofExpr";
     }
  }
  /**
   * Fills the shared attribute tables; it must run before any node of this production is
   * decorated, since every getSynthesized and getChildInheritedAttributes lookup reads these
   * slots.
   */
  static void initProductionAttributeDefinitions() {
    // The child receives the parent's env unchanged, so names visible to the sizeof expression are
    // visible to its operand.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);         }
      };
    // Builds a new sizeofExpr (not unique) whose child is the child's host value, evaluated
    // lazily, and whose location comes from the term that was decorated, cast to Alocation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PsizeofExpr(false, context.childDecoratedSynthesizedLazy(i_e,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)(Object)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location(); }}));         }
      };
    // The collection object is created only when the slot is empty, so an object already placed
    // there is kept and only its base is set below.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);         }
      });
    // Same pattern: create the collection only if absent, then take the child's globalDecls as the
    // base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);         }
      });
    // Same pattern for functionDecls; the base is the child's value.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);         }
      });
    // Same pattern for defs; definitions made inside the operand are passed up as this
    // expression's defs.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);         }
      });
    // Same pattern for freeVariables; the operand's free variables become this expression's.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);         }
      });
    // The child inherits controlStmtContext unchanged from the parent.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);         }
      };
    // Prints the text sizeof followed by the child's printed form in parentheses, and wraps the
    // whole in parentheses; an operand printed as x gives (sizeof(x)).
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("sizeof")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pparens.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName)); }}), ConsCell.nil))); }}));         }
      };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The type of sizeof is always size_t, an unsigned long here with no qualifiers, whatever
        // the child is; it does not depend on the child's type or on any attribute of it.
        return new PbuiltinType(false, new PnilQualifier(false), new PunsignedType(false, new PlongType(false)));         }
      };
  }
}
