/*
 * Defines an expression node for a default initializer of a type t, and gives it meaning by
 * forwarding. evalForward rebuilds the node as a compound literal. Its type name comes from t, and
 * its initializer list depends on matching the result of PobjectMembers on the inherited env and
 * t. A Just holding an empty list yields an empty initializer list; every other outcome yields a
 * one-element list holding the integer constant 0. The static attribute tables are shared by every
 * instance and are filled by initProductionAttributeDefinitions, which here defines only the
 * pretty-print attribute. Prodleton rebuilds nodes from reflected ASTs, Factory builds them from a
 * child array, and every constructor ends in the three-argument one.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkIntConst;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class PdefaultInitExpr extends NExpr {
  /**
   * Index of the single child t, used by getChild, getChildLazy and the reify error trace.
   */
  public static final int i_t = 0;

  /**
   * Type names of the children in order; there is one entry because the only child is t.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Type" };
  /**
   * Count of local attributes read from Init; occurs_local and the other local tables below are
   * all sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultInitExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The attribute tables are static, so every instance shares the same Lazy definitions and only
   * the DecoratedNode context passed to eval differs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, once getChild_t has run, the demanded NType;
   * getChildLazy returns whatever is stored at the time.
   */
  private Object child_t;
  public static final RTTIManager.Prodleton<PdefaultInitExpr> prodleton = new Prodleton();
  static {
    // The row for child t is sized to NType's inherited attribute count, so inherited equations
    // for t share NType's index space.
    childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
  }
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Main constructor: isUniqueInvocation goes to the superclass unchanged, and the child is stored
   * without being evaluated.
   */
  public  PdefaultInitExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_t = c_t;
  }

  public  PdefaultInitExpr(final NOriginInfo origin, final Object c_t) {
    this(origin, false, c_t);
  }

  /** Direct constructor, for uniqueness. This is NOT the preferred constructor (see factory) */
  public  PdefaultInitExpr(final boolean isUniqueInvocation, final Object c_t) {
    this(null, isUniqueInvocation, c_t);
  }

  /** Constructor that doesn't take uniqueness. This is NOT the preferred constructor (see factory) */
  public  PdefaultInitExpr(final Object c_t) {
    this(null, c_t);
  }

  /**
   * Forces the child through Util.demand and writes the result back into child_t, so later calls
   * skip the thunk and getChildLazy then returns the evaluated node. The cast throws
   * ClassCastException if the thunk yields anything other than an NType.
   */
  public final NType getChild_t() {
    NType result = (NType)Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * Only index 0 exists; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_t();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_t;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated form of child 0, keeping this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdefaultInitExpr(origin, /*child t*/context.childUndecoratedLazy(0));
  }

  /**
   * Returns true, so attribute requests not defined here go to the tree built by evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward, a compound literal of type t. Each part sits in its own Thunk, so t, the
   * env lookup and the initializer are only computed when the forward tree demands them. Each new
   * node takes a construction origin from this node's OriginContext. The result passes through
   * duplicateForForwarding with this node and a location string.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PcompoundLiteralExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                    false,
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return new PtypeName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                                               false,
                                                                               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                   public final Object eval() {
                                                                                                     // The decorated child t is undecorated before
                                                                                                     // PdirectTypeExpr wraps it, so the type name is
                                                                                                     // built from the plain tree of t.
                                                                                                     return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), /*t*/Thunk.transformUndecorate(context.childDecoratedLazy(0)));
                                                                                                   }
                                                                                                 }),
                                                                               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                   public final Object eval() {
                                                                                                     // Second part of the type name, built with no
                                                                                                     // children of its own.
                                                                                                     return new PbaseTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
                                                                                                   }
                                                                                                 }));
                                                        }
                                                      }),
                                    new Thunk<NInitList>(new Thunk.Evaluable<NInitList>() {
                                                           // Chooses the initializer list by matching the
                                                           // NMaybe from PobjectMembers; the clauses below map
                                                           // each case to a list.
                                                           public final NInitList eval() {
                                                             Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                                 public final NMaybe eval() {
                                                                     // Scrutinee: PobjectMembers applied to the env
                                                                     // inherited by this Expr and to the undecorated t;
                                                                     // it is computed when the match below demands it.
                                                                     return PobjectMembers.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), Thunk.transformUndecorate(context.childDecoratedLazy(0)));
                                                                 }
                                                             });

                                                             return new Thunk<NInitList>(new Thunk.Evaluable<NInitList>() {
                                                               @Override
                                                               public final NInitList eval() {
                                                                 // Catch-all clause: any scrutinee that is not a
                                                                 // Pjust lands here, and so does any Pjust whose list
                                                                 // is non-empty, by way of matchFail2.
                                                                 Thunk<NInitList> matchFail1 = new Thunk<NInitList>(new Thunk.Evaluable<NInitList>() {
                                                                   @Override
                                                                   public final NInitList eval() {

                                                                     return new Thunk<NInitList>(new Thunk.Evaluable<NInitList>() {

                                                                           public final NInitList eval() {
                                                                               // Failure thunk of the catch-all clause; it is never demanded.
                                                                               new Thunk<NInitList>(new Thunk.Evaluable<NInitList>() {

                                                                                   public final NInitList eval() {
                                                                                       return Util.<NInitList>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Expr.sv:416:4\n")));
                                                                                   }
                                                                               });

                                                                               // Fallback initializer list: { 0 }
                                                                               return new PconsInit(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                                                   new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                       // Head of the fallback list: one positional
                                                                                       // initializer whose expression is the integer
                                                                                       // constant 0 from PmkIntConst. For example, if
                                                                                       // PobjectMembers yields a Just of a two-element
                                                                                       // list, the forward is a compound literal of t
                                                                                       // initialized with { 0 }.
                                                                                       public final Object eval() {
                                                                                           return new PpositionalInit(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                                                               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                   public final Object eval() {
                                                                                                       return new PexprInitializer(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                                                                           new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                               public final Object eval() {
                                                                                                                   return PmkIntConst.invoke(new OriginContext(context.getNode(), null), 0);
                                                                                                               }
                                                                                                           }));
                                                                                                   }
                                                                                               }));
                                                                                       }
                                                                                   }),
                                                                                   new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                       // The tail is PnilInit, so the fallback list has
                                                                                       // exactly one element.
                                                                                       public final Object eval() {
                                                                                           return new PnilInit(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
                                                                                       }
                                                                                   }));
                                                                           }
                                                                       }).eval();
                                                                 }
                                                                 });

                                                                 return new PatternLazy<NMaybe, NInitList>() {
                                                                     public final NInitList eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                                                         NMaybe scrutineeNode = scrutineeIter;
                                                                         // First clause: only a Pjust is taken apart, and its
                                                                         // payload is read lazily through pv.
                                                                         if (scrutineeNode instanceof Pjust) {
                                                                             Thunk<ConsCell> pv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                 public final ConsCell eval() {
                                                                                   // The payload is cast to ConsCell without a check; a
                                                                                   // Pjust holding anything else fails at the cast in
                                                                                   // the inner match.
                                                                                   return Util.<ConsCell>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                                                                 }
                                                                             });

                                                                             return new Thunk<NInitList>(new Thunk.Evaluable<NInitList>() {
                                                                                 @Override
                                                                                 public final NInitList eval() {
                                                                                     // matchFail2 defers to matchFail1, so a non-empty
                                                                                     // member list also falls back to { 0 }.
                                                                                     Thunk<NInitList> matchFail2 = new Thunk<NInitList>(new Thunk.Evaluable<NInitList>() {

                                                                                         public final NInitList eval() {
                                                                                             return matchFail1.eval();
                                                                                         }
                                                                                     });

                                                                                     return new PatternLazy<ConsCell, NInitList>() {

                                                                                         public final NInitList eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                                                           ConsCell scrutinee = scrutineeIter;
                                                                                           // Only an empty list matches, giving an initializer
                                                                                           // list with no elements. Trace: Pjust of nil returns
                                                                                           // PnilInit here, while Pjust of a one-element list
                                                                                           // goes to matchFail2 and yields { 0 }.
                                                                                           if (scrutinee.nil()) {
                                                                                             return new PnilInit(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
                                                                                           } else {
                                                                                             return matchFail2.eval();
                                                                                           }
                                                                                         }
                                                                                     }.eval(context, (ConsCell)pv.eval());
                                                                                 }
                                                                             }).eval();
                                                                         } else {
                                                                             // Any NMaybe that is not a Pjust goes straight to
                                                                             // the fallback.
                                                                             return matchFail1.eval();
                                                                         }
                                                                     }
                                                                 }.eval(context, (NMaybe)matchExpr.eval());

                                                               }
                                                               }).eval();

                                                             }
                                                           })).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Expr.sv\", 414, 14, 419, 8, 14814, 15037)");
  }

  /**
   * The inherited-attribute table for the forward tree, shared and static like the other tables.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  /**
   * key indexes the shared local tables directly; a key outside num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:defaultInitExpr";
  }

  /**
   * Copies the node with new origin info. With a redex, PoriginAndRedexOriginInfo records both
   * this node and the redex and receives notes in both note positions; without one, only this node
   * is recorded. The child is forced and duplicated with a null redex, so only the top node
   * carries the redex.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdefaultInitExpr(oi, getChild_t().duplicate(/*redex*/null, notes));
  }

  /**
   * Replaces only the origin info; child_t is passed on as stored, so an unevaluated child stays
   * unevaluated.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PdefaultInitExpr(oi, child_t);
  }

  /**
   * Every node built here has the plain Expr type, with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Fills the shared synthesized table. Only the pp attribute is set, to the fixed text
   * <defaultInit>, without looking at t.
   */
  static void initProductionAttributeDefinitions() {
    {
      synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = (OriginContext)context.originCtx;
          return new Ptext(false, new StringCatter("<defaultInit>"));
        }
      };
    }
  }

  /**
   * Reflection support: rebuilds this production from a generic AST and describes its signature
   * for runtime type information.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdefaultInitExpr>{
    public PdefaultInitExpr reify(final NAST origAST, final ConsCell rules,
                                         final TypeRep resultType, final NAST[] childASTs,
                                         final String[] annotationNames,
                                         final NAST[] annotationASTs) {
       Object c_t;
       // Annotation names and ASTs must line up one to one; this is checked only when assertions
       // are enabled.
       assert annotationNames.length == annotationASTs.length;

       TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
       // Before anything is built, the requested result type must unify with Expr; a mismatch
       // raises SilverError naming both types.
       if (! TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:defaultInitExpr AST.");

       // Exactly one child AST is accepted, the one for t.
       if (childASTs.length != 1)
         throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defaultInitExpr expected 1 child(ren), but got " + childASTs.length + ".");

       // The production takes no annotations, so any annotation name causes a rejection.
       String[] expectedAnnotationNames = new String[]{};
       if (!Arrays.equals(annotationNames, expectedAnnotationNames))
         throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defaultInitExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

         c_t = null;
         try {
           // Reifies the child as a Type. A SilverException here is wrapped in
           // ChildReifyTraceException with the production name, the child name t, the child count
           // 1 and index 0, so the trace shows which child failed.
           c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[0]);
         } catch (final SilverException e) {
           throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:defaultInitExpr", "t", 1, /*i_t*/0, e);
         }

       // The origin records the source AST and the rules, marked as set from reification.
       return new PdefaultInitExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
                            c_t);
    }
    /**
     * Takes children[0] as t and ignores annos; the node is built with no origin info.
     */
    public PdefaultInitExpr constructDirect(final Object[] children, final Object[] annos) {
       int counter = 0;
       final Object c_t = children[counter]; counter++;
       counter = 0;
       return new PdefaultInitExpr(c_t);
    }
     public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:defaultInitExpr"; }
     public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
       return NExpr.nonterminalton;
     }
     /**
      * Signature as shown to users: one Type child named t, producing an Expr.
      */
     public String getTypeUnparse() { return "top::Expr ::= t::Type "; }
     public int getChildCount() { return 1; }
     public int getAnnoCount() { return 0; }
     public String[] getOccursInh() { return occurs_inh; }
     public String[] getChildTypes() { return childTypes; }
     public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
   }
   /**
    * Returns the shared static Prodleton, the same object for every instance.
    */
   public RTTIManager.Prodleton<PdefaultInitExpr> getProdleton() {
    return prodleton;
  }

  /**
   * The preferred construction path: builds the node from an argument array, with a construction
   * origin from the caller's OriginContext.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(
          final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read; annotations are ignored, and extra children are not checked.
      return new PdefaultInitExpr(originCtx.makeNewConstructionOrigin(true), /*c_t*/children[0]);
    }
    public final AppTypeRep getType() {
      // Type of the factory as a function: one Type parameter, result Expr, no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:defaultInitExpr"; }
  }
}
