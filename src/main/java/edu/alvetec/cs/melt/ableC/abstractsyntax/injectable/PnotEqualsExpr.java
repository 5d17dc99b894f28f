/*
 * Represents a `!=` comparison node in an expression tree, with two expression children (lhs, rhs)
 * and one location annotation. Most attributes come from forwarding. evalForward builds a host
 * not-equals node from a pair of modified children, wraps it in a qualified-expression node and
 * then in a warning node, feeding in locals that the static tables define. The children receive
 * the parent's env and controlStmtContext unchanged, and the pretty-print is defined here. The
 * static attribute tables are shared by all instances and filled by
 * initProductionAttributeDefinitions. Prodleton and Factory rebuild instances from an AST or from
 * plain arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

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
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

// Production
public final class PnotEqualsExpr extends
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	
	// Child indexing
	public static final int i_lhs = 0;
	/**
	 * Indices 0 and 1 are the case labels in getChild and getChildLazy and the row indices of
	 * childInheritedAttributes, and childTypes has one entry per index in the same order.
	 */
	public static final int i_rhs = 1;
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
	/**
	 * Holds either an unevaluated thunk or an already forced node; getChild_lhs overwrites it with
	 * the forced value.
	 */
	private Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ lhs;
	private Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ rhs;
	
	/**
	 * Children are stored exactly as passed, so they may still be thunks; only isUniqueInvocation
	 * and the location reach the NExpr superclass.
	 */
	public PnotEqualsExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p1, final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p2, final Object /* silver:core:Location */ annLoc) {
		super(isUniqueInvocation, annLoc);
				lhs = p1;
				rhs = p2;
	}
	
	/**
	 * Fixes isUniqueInvocation to false and passes the origin through to the full constructor.
	 */
	public PnotEqualsExpr(final NOriginInfo origin, final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p1, final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p2, final Object /* silver:core:Location */ annLoc) {
		this(origin, false, p1, p2, annLoc);
	}
	
	/**
	 * Supplies a null origin and keeps the caller's isUniqueInvocation flag.
	 */
	public PnotEqualsExpr(final boolean isUniqueInvocation, final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p1, final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p2, final Object /* silver:core:Location */ annLoc) {
		this(null, isUniqueInvocation, p1, p2, annLoc);
	}
	
	/**
	 * Chains through the origin-taking overload with a null origin, so both the origin and
	 * isUniqueInvocation end up as null and false; Prodleton, Factory and evalUndecorate all use
	 * this form.
	 */
	public PnotEqualsExpr(final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p1, final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ p2, final Object /* silver:core:Location */ annLoc) {
		this(null, p1, p2, annLoc);
	}
	
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
		// Util.demand forces a thunk if the field holds one. Writing the result back means a
		// second call does not evaluate it again, and getChildLazy returns the forced node from
		// then on.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr undecorated = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)Util.demand(lhs);
		lhs = undecorated;
		return undecorated;
	}
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
		// Same forcing and caching as getChild_lhs, applied to the right-hand child.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr undecorated = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)Util.demand(rhs);
		rhs = undecorated;
		return undecorated;
	}
	
	/**
	 * Any index other than 0 or 1 yields null rather than an exception, so callers must pass a
	 * valid child index.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_lhs();
		case 1:
			return getChild_rhs();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this does not force anything: it returns a thunk until the matching
	 * getChild_ accessor has run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return lhs;
		case 1:
			return rhs;
		default:
			return null;
		}
	}

	/**
	 * The switch has only a default branch, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	/**
	 * Matches the two child fields, the length of childTypes and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}	
	
	/**
	 * The index is an attribute number from the host Init numbering. The array is sized
	 * num_syn_attrs, and only the pretty-print slot is filled in this class.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	/**
	 * The key is a local attribute number; rows of localInheritedAttributes start out null.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * The key is a child index (i_lhs or i_rhs); each row is allocated in the static block.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}	

	/**
	 * Rebuilds a fresh node from the context's undecorated children and this node's location
	 * annotation. Because it uses the three-argument constructor, the copy has a null origin and
	 * isUniqueInvocation false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnotEqualsExpr((Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */)context.childUndecoratedLazy(i_lhs), (Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */)context.childUndecoratedLazy(i_rhs), (Object /* silver:core:Location */)anno_silver_core_location);
	}
	
	/**
	 * Returning true makes attribute lookups not defined in these tables go to the tree that
	 * evalForward builds.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward tree is built lazily from the outside in. The outer PwrapWarnExpr takes the
	 * lerrors local as-is and a thunk for the inner expression. That thunk calls
	 * PwrapQualifiedExpr with the injectedQualifiers local and a host PnotEqualsExpr. The host
	 * node's lhs and rhs are the fst and snd annotations of the modLhsRhs local. All three nodes
	 * get the same location, read from the term returned by PgetTermThatWasDecorated. None of
	 * these thunks runs until the forward's attributes are demanded.
	 */
	public Node evalForward(final DecoratedNode context) {
		// The casts to Afst and Asnd require the modLhsRhs local to evaluate to a value carrying
		// fst and snd annotations; otherwise forcing either child thunk throws ClassCastException.
		return
		PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null),
			context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr), 
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
			PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null),
				context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr), 
				
				new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnotEqualsExpr(
					false,
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)
					Util.<Object>uncheckedCast(((Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_474_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr)).getAnno_silver_core_fst());}}), 
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)
					Util.<Object>uncheckedCast(((Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_474_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr)).getAnno_silver_core_snd());}}),
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)
					((Alocation)(Object/* silver:core:Term */)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
						context))).getAnno_silver_core_location();}
						})), 
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)
				((Alocation)(Object/* silver:core:Term */)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
					context))).getAnno_silver_core_location();}
					}));}}), 
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)
			((Alocation)(Object/* silver:core:Term */)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
				context))).getAnno_silver_core_location();}
				}));
	}
	/**
	 * A single array shared by all instances, sized num_inh_attrs and indexed by
	 * inherited-attribute number.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Keyed by the same local attribute numbers as localAttributes; slots not explicitly set read
	 * as false.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

  /**
   * Returns the shared Lazy for a local attribute key; slots left unset yield null.
   */
  public Lazy getLocal(final int key) {
	return localAttributes[key];
  }
  /**
   * Shares its numbering with localAttributes; unset entries are null.
   */
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  /**
   * Read once from Init when the class loads, so it reflects Init's count at that moment.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * occurs_local is allocated empty here, so this returns null for any index not filled elsewhere.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Same string as Prodleton.getName and Factory.toString, so the three stay in step only if all
   * are changed together.
   */
  public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr";
  }
  	
  /**
   * Builds a new BaseTypeRep on every call instead of caching one.
   */
  public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Every per-local array below is sized from this value, so Init's count must already hold its
   * final value when this class is initialised.
   */
  public static final int num_local_attrs = 
    Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr;

  /**
   * Created with num_local_attrs null entries; nothing in this class writes to it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
	
  // Static Attribute Record and Management
  public static final Lazy[] synthesizedAttributes =
    new Lazy[num_syn_attrs];
  /**
   * Two rows, one per child, indexed by i_lhs and i_rhs; the static block allocates both rows.
   */
  public static final Lazy[][] childInheritedAttributes =
    new Lazy[2][];
    
  /**
   * The lerrors, runtimeMods and injectedQualifiers slots are cast to CollectionAttribute in
   * initProductionAttributeDefinitions. Those three slots must already hold CollectionAttribute
   * objects before it runs, or the cast fails.
   */
  public static final Lazy[] localAttributes =
    new Lazy[num_local_attrs];
  /**
   * Length num_local_attrs, entries null unless set elsewhere.
   */
  public static final Lazy[] localDecSites =
    new Lazy[num_local_attrs];
  /**
   * Outer length num_local_attrs, with each inner row null until assigned.
   */
  public static final Lazy[][] localInheritedAttributes =
    new Lazy[num_local_attrs][];
  /**
   * Shared by every instance; an unset entry is null.
   */
  public static final Lazy[] forwardInheritedAttributes = 
  	new Lazy[num_inh_attrs];
  /**
   * Java initialises every element to false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry per child, in i_lhs, i_rhs order.
   */
  public static final int[] childInhContextTypeVars = { 
    -1, -1
  };
  
  /**
   * Zero-filled, with one entry per local attribute.
   */
  public static final int[] localInhContextTypeVars = 
    new int[num_local_attrs];

  static {
    // The rows are allocated when the class loads so that initProductionAttributeDefinitions can
    // assign into them by inherited-attribute number; each row has num_inh_attrs slots.
    childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
  }
  
  /**
   * Fills the shared static tables: env and controlStmtContext for both children, the
   * pretty-print, the bases of the three collection locals and the modLhsRhs local. Before it
   * runs, getSynthesized and the child tables return null for these slots. Calling it twice
   * rebinds the plain slots and calls setBase again on the same collections.
   */
  static void initProductionAttributeDefinitions() {
    // lhs receives the parent's env unchanged; the value is read from the parent only when the
    // child demands it.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         return
          context.inherited(/* edu:umn:cs:melt:ableC:abstractsyntax:env:env */ edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // rhs receives the same parent env as lhs, so both operands see the same bindings.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         return
          context.inherited(/* edu:umn:cs:melt:ableC:abstractsyntax:env:env */ edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The parent's controlStmtContext is passed straight down to lhs.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         return
          context.inherited(/* edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext */ edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // rhs likewise inherits controlStmtContext from the parent unchanged.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         return
          context.inherited(/* edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext */ edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
  
    // The pretty-print concatenates the list lhs.pp, a space, the text `!=`, another space and
    // rhs.pp, then hands the result to Pparens. For example, children that print as `a` and `b`
    // give the concatenation `a != b` before wrapping.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
          PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return 
                  Pspace.invoke(new OriginContext(context.getNode(), null)); } }), new ConsCell(new Ptext(false, new StringCatter("!=")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return 
                  Pspace.invoke(new OriginContext(context.getNode(), null)); } }), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil)))))); } }));
      }
    };
  
    // Empty base; the environment is walked through forwards and the return type is demanded for an empty environment
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr]).setBase(new Lazy() {
      // Builds the base as a chain of thunks. It reads env, walks it through forwards to a
      // PemptyEnv_i node, and only then demands returnType from a decorated controlStmtContext.
      // The result is nil on each exit: a Pnothing return type, any other return type, and an env
      // that runs out of forwards. Evaluating env and returnType can still raise errors from those
      // attributes.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          // The env is wrapped so it is read only when the pattern match starts.
          Thunk<DecoratedNode> envMatchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return
            (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } });
          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            // The controlStmtContext value is decorated with a null attribute array, using this
            // context as parent, purely to read its returnType synthesized attribute.
            Thunk<NMaybe> returnTypeMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return
              (NMaybe)((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context,(Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              // The shared fallback for both a failed env match and a failed return-type match; it
              // evaluates to nil.
              Thunk<ConsCell> envMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  Thunk<ConsCell> patternMatchError = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                    (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:470:13\n"))); } });
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                      (ConsCell)patternMatchError.eval(); } });
                    return ConsCell.nil; } }).eval(); } }).eval(); } });
              return
              new PatternLazy<DecoratedNode, ConsCell>() {
                // The loop stands in for recursion over forwards. For an env node that forwards
                // once to PemptyEnv_i, the first pass fails the instanceof test, finds a forward
                // and steps to it, and the second pass matches.
                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // The instanceof check is made on the undecorated node of the current step,
                    // not on the first env node.
                    if (scrutineeNode instanceof PemptyEnv_i) {
                      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                        Thunk<ConsCell> returnTypeMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                          (ConsCell)envMatchFail.eval(); } });
                        return
                        new PatternLazy<NMaybe, ConsCell>() {
                          public final ConsCell eval(final DecoratedNode context, final NMaybe returnTypeScrutinee) {
                            final NMaybe returnTypeNode = returnTypeScrutinee;
                            // Only a Pnothing return type gives nil directly; any other NMaybe
                            // goes through returnTypeMatchFail to the same fallback.
                            if (returnTypeNode instanceof Pnothing) {
                              return ConsCell.nil;
                            }
                            return (ConsCell)returnTypeMatchFail.eval();
                          }
                        }.eval(context, (NMaybe)returnTypeMatchExpr.eval()); } }).eval();
                    }
                    // With no forward left and no empty env found, the walk stops and the fallback
                    // is used instead of looping forever.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return (ConsCell)envMatchFail.eval();
                    }
                    // Replaces the scrutinee with its forwarded decorated node, so the next pass
                    // tests the forward's production.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)envMatchExpr.eval()); } }).eval(); } }).eval(); } }).eval();
      }
    });
  
    // Empty base; the environment is walked through forwards and the return type is demanded for an empty environment
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr]).setBase(new Lazy() {
      // The same env walk and returnType check as the lerrors base, but for runtimeMods. The
      // modLhsRhs local hands this collection to PapplyLhsRhsMods, so contributions added
      // elsewhere change how the operands are rewritten.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          Thunk<DecoratedNode> envMatchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return
            (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } });
          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            Thunk<NMaybe> returnTypeMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return
              (NMaybe)((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context,(Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              Thunk<ConsCell> envMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  Thunk<ConsCell> patternMatchError = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                    (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:473:17\n"))); } });
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                      (ConsCell)patternMatchError.eval(); } });
                    return ConsCell.nil; } }).eval(); } }).eval(); } });
              return
              new PatternLazy<DecoratedNode, ConsCell>() {
                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // Reaching an empty env is the only path that demands returnType; other env
                    // shapes never decorate controlStmtContext here.
                    if (scrutineeNode instanceof PemptyEnv_i) {
                      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                        Thunk<ConsCell> returnTypeMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                          (ConsCell)envMatchFail.eval(); } });
                        return
                        new PatternLazy<NMaybe, ConsCell>() {
                          public final ConsCell eval(final DecoratedNode context, final NMaybe returnTypeScrutinee) {
                            final NMaybe returnTypeNode = returnTypeScrutinee;
                            if (returnTypeNode instanceof Pnothing) {
                              return ConsCell.nil;
                            }
                            return (ConsCell)returnTypeMatchFail.eval();
                          }
                        }.eval(context, (NMaybe)returnTypeMatchExpr.eval()); } }).eval();
                    }
                    // Ends the walk at the first node without a forward and falls back to nil.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return (ConsCell)envMatchFail.eval();
                    }
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)envMatchExpr.eval()); } }).eval(); } }).eval(); } }).eval();
      }
    });
  
    // Combines runtimeMods with both decorated children through PapplyLhsRhsMods. evalForward
    // reads the result's fst and snd as the host node's lhs and rhs, so its shape must carry those
    // annotations.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_474_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         // runtimeMods is passed as-is and the children as lazy decorated nodes, so nothing is
         // forced until PapplyLhsRhsMods demands it.
         return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null),
          context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr), 
          context.childDecoratedLazy(i_lhs), 
          context.childDecoratedLazy(i_rhs)); }
      };
  
    // Empty base; the environment is walked through forwards and the return type is demanded for an empty environment
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_notEqualsExpr]).setBase(new Lazy() {
      // The base for injectedQualifiers follows the same pattern as the other two collection
      // locals. evalForward passes this collection to PwrapQualifiedExpr.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          Thunk<DecoratedNode> envMatchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return
            (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } });
          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            Thunk<NMaybe> returnTypeMatchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return
              (NMaybe)((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context,(Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); } });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              Thunk<ConsCell> envMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  Thunk<ConsCell> patternMatchError = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                    (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:477:24\n"))); } });
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                      (ConsCell)patternMatchError.eval(); } });
                    return ConsCell.nil; } }).eval(); } }).eval(); } });
              return
              new PatternLazy<DecoratedNode, ConsCell>() {
                public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // The PemptyEnv_i test is identical to the other two bases, so a change to one
                    // env shape would have to be made in all three.
                    if (scrutineeNode instanceof PemptyEnv_i) {
                      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                        Thunk<ConsCell> returnTypeMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
                          (ConsCell)envMatchFail.eval(); } });
                        return
                        new PatternLazy<NMaybe, ConsCell>() {
                          public final ConsCell eval(final DecoratedNode context, final NMaybe returnTypeScrutinee) {
                            final NMaybe returnTypeNode = returnTypeScrutinee;
                            if (returnTypeNode instanceof Pnothing) {
                              return ConsCell.nil;
                            }
                            return (ConsCell)returnTypeMatchFail.eval();
                          }
                        }.eval(context, (NMaybe)returnTypeMatchExpr.eval()); } }).eval();
                    }
                    if (!scrutineeIter.getNode().hasForward()) {
                      return (ConsCell)envMatchFail.eval();
                    }
                    // Each step moves one forward deeper; an env chain with n forwards before the
                    // empty env takes n plus one passes.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)envMatchExpr.eval()); } }).eval(); } }).eval(); } }).eval();
      }
    });
  
  }
  
  // Deserialization Factory and Metadata
  public static final RTTIManager.Prodleton<PnotEqualsExpr> prodleton = new Prodleton();
  /**
   * Rebuilds a node from an AST description after checking the type, the child count and the
   * annotation names, in that order. Any mismatch throws SilverError before any child is reified.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PnotEqualsExpr> {
    public PnotEqualsExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when the JVM runs with assertions enabled.
		assert(annotationNames.length == annotationASTs.length);
		
		int counter;
		int i_loc = 0;
		counter = 0;
		
		final TypeRep t = resultType;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
		// resultType must unify with Expr; for example, a request for a different nonterminal
		// fails here.
		if (!TypeRep.unify(t, givenType))
			throw new SilverError("reify is constructing "+t.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr AST.");
		// Exactly two child ASTs are accepted; one or three throws with the count in the message.
		if (childASTs.length != 2)
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr expected 2 child(ren), but got "+childASTs.length+".");
		String[] expectedAnnotations = {"silver:core:location"};
		// Arrays.equals needs the same length and order, so the names must be exactly the single
		// location annotation; an empty or longer list is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotations))
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ lhs = null;
		Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ rhs;
		Object /* silver:core:Location */ location;
		// Children are reified in order, using counter 0 then 1. A failure is rethrown with the
		// child name, the child count and the child's index so the trace points to the failing
		// operand.
		try {lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[counter++]); rhs  = null;
		} catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr", "lhs", 2, 0, e);}
		// counter is reset to 0 here, so the annotation read that follows starts at
		// annotationASTs[0].
		try {rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[counter++]); counter = 0; location = null;
		} catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr", "rhs", 2, 1, e);}
		// The location is reified as a Location term; a failure is wrapped with the annotation's
		// name.
		try {location = /* silver:core:location */
			Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[counter++]);
		} catch (SilverException e) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr", "silver:core:location", e);}
		return new PnotEqualsExpr(lhs, rhs, location);
	}
	
    /**
     * Does no count or type checks: children needs at least two entries and annos at least one, or
     * an ArrayIndexOutOfBoundsException results.
     */
    public PnotEqualsExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ lhs = children[counter++]; final Object /* edu:umn:cs:melt:ableC:abstractsyntax:host:Expr */ rhs = children[counter++]; counter = 0; final Object location = annos[counter++]; 
      return new PnotEqualsExpr(lhs, rhs, location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr";
    }
    /**
     * Links this production to the shared Expr nonterminal description.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Describes the production signature as text; it is independent of getType and must be kept in
     * step by hand.
     */
    public String getTypeUnparse() {
        return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    public int getChildCount() {
        return 2;
    }
    public int getAnnoCount() {
        return 1;
    }
    public String[] getOccursInh() {
        return PnotEqualsExpr.occurs_inh;
    }
    public String[] getChildTypes() {
        return PnotEqualsExpr.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
        return PnotEqualsExpr.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PnotEqualsExpr> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared factory instance that can build nodes from positional arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Maps children[0] to lhs, children[1] to rhs and annotations[0] to the location; originCtx is
     * not passed to the constructor.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnotEqualsExpr(children[0], children[1], annotations[0]);
    }
    /**
     * The nesting applies the function type to Expr, Expr and Location in that order and ends in
     * Expr. This matches the constructor's parameter order and getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
            new AppTypeRep(
                new AppTypeRep(
                    new FunctionTypeRep(
                        2,
                        new String [] { "location" }
                    ), 
                    new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
                ), 
                new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
            ), 
            new BaseTypeRep("silver:core:Location")
        ), 
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
    );
    }
    /**
     * Returns the same production name as getName in the node and Prodleton.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:notEqualsExpr";
    }
  }
}
