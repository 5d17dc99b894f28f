/*
 * Models a two-child division expression (lhs and rhs, both Expr) with a location annotation, and
 * defines how its attributes are computed. All attribute definitions sit in static Lazy tables
 * shared by every instance; their slots stay null until initProductionAttributeDefinitions fills
 * them with the synthesized values, the base contributions to collection attributes, and the
 * inherited values handed to each child. The rhs child gets an environment extended with the lhs
 * defs, so the lhs is the context for the rhs. Children are stored as given and forced on first
 * access through the getters. The nested Prodleton and Factory build instances from reflected
 * ASTs, from plain child and annotation arrays, or as a callable node factory.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

// top::Expr ::= lhs::Expr rhs::Expr 
public final class PdivExpr extends NExpr {

  // Constants
  public static final int i_lhs = 0;
  /**
   * Child positions: lhs is 0 and rhs is 1. This order is shared by the constructor arguments,
   * getChild, getChildLazy, the rows of childInheritedAttributes and the reify error indexes.
   */
  public static final int i_rhs = 1;

  // Child types
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
  };

  // Occurs on
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_divExpr;
  /**
   * Sized by the local attribute count from Init. This class never writes to its entries, so they
   * keep Java's default null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, indexed by i_lhs and i_rhs. Each row is allocated in the static block
   * below, and initProductionAttributeDefinitions fills the controlStmtContext and env slots of
   * both rows.
   */
  public static final /*child*/ Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * The per-local tables below are all sized by num_local_attrs and read back unchanged through
   * getLocal, getLocalDecSite, getLocalInheritedAttributes and getLocalIsForward.
   */
  public static final Lazy[] localAttributes = new Lazy[PdivExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdivExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdivExpr.num_local_attrs][];
  /**
   * One slot per inherited attribute of Expr, handed out as-is by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Java initialises these to false, and this class never sets any entry, so getLocalIsForward
   * returns false for every index in range.
   */
  public static final boolean[] localIsForward = new boolean[PdivExpr.num_local_attrs];

  // Context types
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Children
  private Object /*NExpr*/ child_lhs;
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated value.
   * The typed getters overwrite it with the demanded NExpr, so the demand happens once per field.
   */
  private Object /*NExpr*/ child_rhs;

  static {
    // These rows must exist before initProductionAttributeDefinitions writes into
    // childInheritedAttributes[0] and [1]. The static block runs when the class initialises,
    // before that method can be called, which keeps those writes from hitting a null row.
    childInheritedAttributes[i_lhs] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Passes the uniqueness flag and the location annotation up to NExpr and stores both children
   * without evaluating them.
   */
  public PdivExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PdivExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin,false,c_lhs,c_rhs,a_silver_core_location);
  }

  /**
   * Delegates with a null origin.
   */
  public PdivExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null,isUniqueInvocation,c_lhs,c_rhs,a_silver_core_location);
  }

  /**
   * Uses a null origin and false uniqueness. evalUndecorate, the host attribute's path aside,
   * reify, constructDirect and Factory all build through this form.
   */
  public PdivExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null,c_lhs,c_rhs,a_silver_core_location);
  }

  /**
   * Runs Util.demand on the stored value, casts the result to NExpr and writes it back into
   * child_lhs, so later calls cast an already demanded node.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same force-and-cache step as getChild_lhs, applied to the rhs field.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Forces the requested child through its getter. Any index other than 0 or 1 returns null rather
   * than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();
      default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it. The result is either the original constructor
   * argument or the NExpr cached by an earlier getter call.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_lhs: return child_lhs;
      case i_rhs: return child_rhs;
      default: return null;
    }
  }
  /**
   * The switch has only a default branch, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared static table, so every PdivExpr returns the same Lazy for a given attribute
   * index. A slot that initProductionAttributeDefinitions did not set returns null.
   */
  public Lazy getSynthesized(final int index) {
    return PdivExpr.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PdivExpr.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PdivExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children, fetched lazily so they
   * are not evaluated here. It keeps this node's own location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdivExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Reports that no forward exists. evalForward below therefore throws SilverInternalError if it
   * is ever reached.
   */
  public boolean hasForward() {
    return false;
    
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PdivExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PdivExpr.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return PdivExpr.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PdivExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PdivExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PdivExpr.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr";
  }


  /**
   * Always the base Expr type, the same type Prodleton.reify unifies against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Installs every attribute rule into the static tables. Each Lazy receives the DecoratedNode of
   * the PdivExpr being evaluated and reaches the children through it by index. Plain slots are
   * overwritten on each call, while collection slots keep an existing object and only get a new
   * base.
   */
  static void initProductionAttributeDefinitions() {
    // top::Expr ::= lhs::Expr rhs::Expr 
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // Rebuilds a PdivExpr from the host attribute of each child. The location is wrapped in a
      // Thunk, so it is looked up from the decorated term only when demanded.
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PdivExpr(
            false,
            context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Gets the term that was decorated, casts it to Alocation and reads its location
                // annotation.
                return ((Alocation)Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
              }
            })
          );
      }
    };
    // top::Expr ::= lhs::Expr rhs::Expr 
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) 
    {
       // Creates the collection object only when the slot is empty, so an object already placed
       // there is reused. setBase then installs this production's contribution.
       synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
      new Lazy() {
        // The errors base appends the lhs errors and the rhs errors with the List semigroup
        // append, lhs first. For example, [e1] and [e2, e3] give [e1, e2, e3].
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return
            	((NodeFactory) Util.uncheckedCast(
                  			  (((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))).getMember_append())
               )).invoke(new OriginContext(context.getNode(), null), new Object[] {
              	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
              , context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
            }, null)
            ;
        }
      }
    );
    // top::Expr ::= lhs::Expr rhs::Expr 
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) 
    {
       synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
      new Lazy() {
        // globalDecls uses the same lhs-then-rhs concatenation as errors.
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return
            	((NodeFactory) Util.uncheckedCast(
                  			  (((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))).getMember_append())
               )).invoke(new OriginContext(context.getNode(), null), new Object[] {
              	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
              , context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
            }, null)
            ;
        }
      }
    );
    // top::Expr ::= lhs::Expr rhs::Expr 
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) 
    {
       synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
      new Lazy() {
        // functionDecls uses the same lhs-then-rhs concatenation.
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return
            	((NodeFactory) Util.uncheckedCast(
                  			  (((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))).getMember_append())
               )).invoke(new OriginContext(context.getNode(), null), new Object[] {
              	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
              , context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
            }, null)
            ;
        }
      }
    );
    // top::Expr ::= lhs::Expr rhs::Expr 
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) 
    {
       synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
      new Lazy() {
        // The defs base concatenates lhs defs then rhs defs. The lhs defs alone also feed the rhs
        // environment built further below.
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return
            	((NodeFactory) Util.uncheckedCast(
                  			  (((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))).getMember_append())
               )).invoke(new OriginContext(context.getNode(), null), new Object[] {
              	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
              , context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
            }, null)
            ;
        }
      }
    );
    // top::Expr ::= lhs::Expr rhs::Expr 
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // The lhs receives the parent's controlStmtContext unchanged.
      public final Object eval(final DecoratedNode context) {
        	final OriginContext originCtx = context.originCtx;
        	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The rhs also receives the parent's controlStmtContext unchanged, so both operands see the
    // same value.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        	final OriginContext originCtx = context.originCtx;
        	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // top::Expr ::= lhs::Expr rhs::Expr 
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // Pretty-prints as the lhs doc, a space, "/", a space and the rhs doc, all wrapped by
      // Pparens. For example, children printing x and 2 give (x / 2), so nesting stays unambiguous
      // without precedence rules.
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return
            	Pparens.invoke(new OriginContext(context.getNode(), null),
            		new Thunk(new Thunk.Evaluable<Object>() {
            			// Defers building the concatenated doc until Pparens demands its argument.
            			public final Object eval() {
            				return (
			            	PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(
            	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new ConsCell(
            		new Thunk(new Thunk.Evaluable<Object>() {
            			public final Object eval() {
            				return Pspace.invoke(new OriginContext(context.getNode(), null));
            			}
            		}),
            new ConsCell(
            	new Ptext(false,  new StringCatter("/")),
            new ConsCell(
            		new Thunk(new Thunk.Evaluable<Object>() {
            			public final Object eval() {
            				return Pspace.invoke(new OriginContext(context.getNode(), null));
            			}
            		}),
            new ConsCell(
            	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            ConsCell.nil)))))));
            			}
            		})
            );
      }
    };
    // top::Expr ::= lhs::Expr rhs::Expr 
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) 
    {
       synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
      new Lazy() {
        // The freeVariables base is the lhs free variables followed by PremoveDefsFromNames
        // applied to the lhs defs and the rhs free variables. The second part sits in a Thunk, so
        // it is computed only when demanded.
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return
            	((NodeFactory) Util.uncheckedCast(
                  			  (((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))).getMember_append())
               )).invoke(new OriginContext(context.getNode(), null), new Object[] {
              	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
              , new Thunk(new Thunk.Evaluable<Object>() {
      			public final Object eval() {
      				return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      			}
      		})
            }, null)
            ;
        }
      }
    );
    // top::Expr ::= lhs::Expr rhs::Expr 
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // Takes the result type from PusualArithmeticConversionsOnTypes over both operand types.
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return
            	PusualArithmeticConversionsOnTypes.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // top::Expr ::= lhs::Expr rhs::Expr 
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // The lhs receives the parent's env unchanged.
      public final Object eval(final DecoratedNode context) {
        	final OriginContext originCtx = context.originCtx;
        	return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // The rhs env is PaddEnv applied to the lhs defs and the lhs env, so definitions made inside
      // the lhs are in scope for the rhs. Swapping the children here would change which names the
      // rhs can see.
      public final Object eval(final DecoratedNode context) {
        	final OriginContext originCtx = context.originCtx;
        	return
        	PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
      			public final Object eval() {
      				// Reads the env that the lhs child was actually given. By the lhs rule above,
      				// it equals the parent's env.
      				return context.childDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      			}
      		})
            );
      }
    };
    // top::Expr ::= lhs::Expr rhs::Expr 
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // A division never yields an lvalue, so this is false for every instance.
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return false
            ;
      }
    };
    // top::Expr ::= lhs::Expr rhs::Expr 
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // Computes a constant only when both operands have one. The rule binds the lhs Maybe, then
      // binds the rhs Maybe inside, and fails on a zero divisor. For example, Just 7 and Just 2
      // give Just 3, Just 7 and Nothing give Nothing, and Just 5 and Just 0 give Nothing.
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return
            	(((Isilver_core_Bind_silver_core_Maybe)(new Isilver_core_Bind_silver_core_Maybe())).getMember_bind()).invoke(new OriginContext(context.getNode(), null), new Object[] {
              	context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
              , new Thunk(new Thunk.Evaluable<Object>() {
      			@Override
      			public final Object eval() {
      				// A two-argument lambda. Index 0 receives the lhs integer from the outer bind,
      				// and index 1 is filled beforehand by invokePartial with the rhs
      				// integerConstantValue, leaving a one-argument function for bind.
      				return new NodeFactory<NMaybe>() {
			public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136918_args, final Object[] namedArgs) {
	                // Binds the rhs Maybe. If the rhs has no constant, the inner lambda never runs
	                // and the result is Nothing.
	                return ((NMaybe)(((Isilver_core_Bind_silver_core_Maybe)(new Isilver_core_Bind_silver_core_Maybe())).getMember_bind()).invoke(originCtx, new Object[] {
              	new Thunk(new Thunk.Evaluable<Object>() {
      			@Override
      			public final Object eval() {
      				return Util.demandIndex(lambda_136918_args, 1);
      			}
      		}),new NodeFactory<NMaybe>() {
			public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136919_args, final Object[] namedArgs) {
	                // Checks the divisor before any division happens, so a constant zero on the
	                // right gives Nothing instead of an ArithmeticException.
	                if(((Integer) Util.demandIndex(lambda_136919_args, 0)).intValue() == 0) return new Pnothing();
	                // Wraps the quotient in Just through the Maybe applicative pure. The division
	                // itself stays in a Thunk until the value is demanded.
	                return ((NMaybe)((((Isilver_core_Applicative_silver_core_Maybe)(new Isilver_core_Applicative_silver_core_Maybe())).getMember_pure()).invoke(originCtx, new Object[] {
              	new Thunk(new Thunk.Evaluable<Object>() {
      			@Override
      			public final Object eval() {
      				// Java int division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives
      				// -3. A constant zero on the right yields Nothing before this is reached.
      				// Integer.MIN_VALUE / -1 wraps back to MIN_VALUE.
      				return (((Integer) Util.demandIndex(lambda_136918_args, 0)).intValue() / ((Integer) Util.demandIndex(lambda_136919_args, 0)).intValue());
      			}
      		})
            }, null)));
			}
			public final TypeRep getType() {
				// Type of the inner lambda: it takes an Integer and returns Maybe Integer.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
			}
			public final String toString() {
				return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1984:11";
			}
		}
            }, null))
            ;
			}
			@Override
			public final TypeRep getType() {
				// Type of the outer lambda: it takes an Integer and a Maybe Integer and returns
				// Maybe Integer.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
			}
			public final String toString() {
				return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1980:8";
			}
		}.invokePartial(new int[] {1}, new Object[] {
                  context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr.i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
                })
;
      			}
      		})
            }, null)
            ;
        }
      }
    ;
  }

/**
 * Runtime type information for this production. It rebuilds instances from ASTs, constructs them
 * from arrays, and reports name, signature, child and annotation counts, and child types.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PdivExpr> {
  @Override
  public PdivExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    int ia_silver_core_location = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    // Rejects the request when the requested result type does not unify with Expr, naming both
    // types in the SilverError.
    if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr AST.");
    // Exactly two child ASTs are required. For example, three would fail with "expected 2
    // child(ren), but got 3."
    if(childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr expected 2 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
    // The annotation names must equal exactly the single location name, in that order. Any missing
    // or extra name fails here.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    final Object c_lhs;
    final Object c_rhs;
    {
      Object c_lhs_tmp = null;
      Object c_rhs_tmp;
      // Each child is reified in its own try block, so a failure is rethrown as
      // ChildReifyTraceException naming "lhs" with index 0 or "rhs" with index 1, out of 2.
      try {
      c_lhs_tmp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      c_rhs_tmp = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr", "lhs", 2, 0, e);
      }
      try {
      c_rhs_tmp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr", "rhs", 2, 1, e);
      }
      c_lhs = c_lhs_tmp;
      c_rhs = c_rhs_tmp;
    }
    final Object a_silver_core_location;
    {
      Object a_silver_core_location_tmp = null;
      try {
        // annotationASTs[0] is taken as the location because the name check above accepts only
        // that one annotation.
        a_silver_core_location_tmp = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr", "silver:core:location", e);
      }
      a_silver_core_location = a_silver_core_location_tmp;
    }
    return new PdivExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  @Override
  public PdivExpr constructDirect(final Object[] children, final Object[] annos) {
    // Reads the children in order, lhs then rhs, advancing counter after each.
    int counter = 0;
    final Object c_lhs = children[counter];
    counter++;
    final Object c_rhs = children[counter];
    counter++;
    // Resets counter so the annotation array is read from its first entry, the location.
    counter = 0;
    final Object a_silver_core_location = annos[counter];
    counter++;
    return new PdivExpr(c_lhs, c_rhs, a_silver_core_location);
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr";
  }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }
  public String getTypeUnparse() {
    return "top::Expr ::= lhs::Expr rhs::Expr ";
  }
  /**
   * Matches getNumberOfChildren and the two-entry childTypes.
   */
  public int getChildCount() {
    return 2;
  }
  /**
   * One annotation, the location.
   */
  public int getAnnoCount() {
    return 1;
  }
  public String[] getOccursInh() {
    return PdivExpr.occurs_inh;
  }
  public String[] getChildTypes() {
    return PdivExpr.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PdivExpr.childInheritedAttributes;
  }
}
/**
 * Returns the shared static prodleton, not a new instance per node.
 */
public RTTIManager.Prodleton<PdivExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Created once when the class initialises and shared by all PdivExpr instances.
   */
  public static final RTTIManager.Prodleton<PdivExpr> prodleton = new PdivExpr.Prodleton();

/**
 * Shared factory instance for building a division node by calling it with children and
 * annotations.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
/**
 * Builds the node from children[0] as lhs, children[1] as rhs and annotations[0] as location,
 * without reading originCtx.
 */
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PdivExpr(children[0], children[1], annotations[0]);
}
public final AppTypeRep getType() {
  // Function type with two Expr children and one named location annotation of type Location,
  // returning Expr.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}
public final String toString() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:divExpr";
}
}

}
