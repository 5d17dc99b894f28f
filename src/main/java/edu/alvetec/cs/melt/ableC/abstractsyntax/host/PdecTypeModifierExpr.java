/*
 * Represents a tree node that wraps a child which is already decorated, so that each attribute
 * asked of this node is read straight from that child and not computed again. The child is held as
 * an Object that may still be unevaluated until getChild_ty forces it and caches the result. All
 * attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the synthesized ones before any of them can be looked
 * up. The node also forwards, through evalForward, to an undecorated tree built from the same
 * child. Instances come from the constructors, from Factory.invoke, or from Prodleton.reify, which
 * first checks the type, the child count and the annotations of a reflected AST.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * Wraps an already decorated TypeModifierExpr, passing its synthesized attributes through.
 */
public final class PdecTypeModifierExpr extends NTypeModifierExpr   {
	/**
	 * Main constructor, to which the other three delegate. Only the uniqueness flag goes to the
	 * superclass, and c_ty is kept exactly as given; it is forced only on the first call to
	 * getChild_ty.
	 */
	public PdecTypeModifierExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
		super(isUniqueInvocation);
		this.child_ty = c_ty;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PdecTypeModifierExpr(final NOriginInfo origin, final Object c_ty) {
		this(origin, false, c_ty);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PdecTypeModifierExpr(final boolean isUniqueInvocation, final Object c_ty) {
		this(null, isUniqueInvocation, c_ty);
	}
	/**
	 * Delegates with a null origin and, through the next constructor, isUniqueInvocation set to
	 * false.
	 */
	public PdecTypeModifierExpr(final Object c_ty) {
		this(null, c_ty);
	}
	
	/**
	 * Holds the raw child value passed to the constructor until getChild_ty runs once, and after
	 * that the forced DecoratedNode that replaces it.
	 */
	private Object child_ty;
	public final DecoratedNode getChild_ty() {
		// Forces the value through common.Util.demand and writes the result back, so later calls
		// and getChildLazy see the decorated node without demanding again. The cast expects the
		// child to evaluate to a DecoratedNode, which matches the Decorated TypeModifierExpr child
		// type.
		final DecoratedNode result = (DecoratedNode) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	
	/**
	 * Index of the ty child; the switch statements below use the literal 0 for the same slot.
	 */
	public static final int i_ty = 0;
	
	/**
	 * Has one entry per child, in child order; the single slot is null.
	 */
	public static final String[] childTypes = { null };
	
	@java.lang.Override
public Object getChild(final int index) {
		switch (index) {
			// Any index other than 0 yields null instead of throwing, since this node has exactly
			// one child.
			case 0:  return PdecTypeModifierExpr.this.getChild_ty();
			default: return null;
		}
	}
	
	@java.lang.Override
public Object getChildLazy(final int index) {
		switch (index) {
			// Returns whatever child_ty holds now without forcing it: the original value before
			// the first getChild_ty call, and the decorated node afterwards.
			case 0:  return PdecTypeModifierExpr.this.child_ty;
			default: return null;
		}
	}
	
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
			default: return null;
		}
	}
	
	@java.lang.Override
public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Count taken from Init; every local-attribute table below is sized by it, which keeps those
	 * arrays the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decTypeModifierExpr;
	
	public static final String [] occurs_local = new String[PdecTypeModifierExpr.num_local_attrs];
	
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table, so all instances see the same Lazy; a slot that
		// initProductionAttributeDefinitions did not fill returns null.
		return synthesizedAttributes[index];
	}
	
	/**
	 * Sized by the nonterminal's synthesized-attribute count, so each Init index of a
	 * TypeModifierExpr attribute is a valid slot here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeModifierExpr.num_syn_attrs];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[PdecTypeModifierExpr.num_local_attrs];
	
	public static final common.Lazy[] localDecSites = new common.Lazy[PdecTypeModifierExpr.num_local_attrs];
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdecTypeModifierExpr.num_local_attrs][];
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * One row per child; this class's code never fills the single row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	/**
	 * Sized by the nonterminal's inherited-attribute count; this class assigns no entries.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[PdecTypeModifierExpr.num_local_attrs];
	
	/**
	 * A single entry, -1, for the one child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	
	public static final int[] localInhContextTypeVars = new int[PdecTypeModifierExpr.num_local_attrs];
	
	public common.Node evalUndecorate(final DecoratedNode context) {
		// Undecorating gives back this same node, so the wrapped decorated child is kept as it is
		// and not rebuilt.
		return PdecTypeModifierExpr.this;
	}
	
	@java.lang.Override
public boolean hasForward() {
		// Reports that the node forwards, so attributes this production does not define can be
		// looked up on the tree that evalForward builds.
		return true;
	}
	
	// Forwards to an undecorated copy of the child.
	public common.Node evalForward(final DecoratedNode context) {
		// The child is handed over lazily through childAsIsLazy(0), so it is not forced here; the
		// origin context points at this node, with null as its second argument.
		return (common.Node) common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0)));
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return PdecTypeModifierExpr.forwardInheritedAttributes;
	}
	
	/**
	 * Looks up the shared localIsForward table; this class sets none of its entries.
	 */
	public boolean getLocalIsForward(final int key) {return localIsForward[key];}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		// Returns an entry of occurs_local, which this class's code does not fill.
		return occurs_local[index];
	}
	
	@java.lang.Override
public String getName() {
		// The same production name string also appears in Prodleton and in Factory; keep all three
		// equal when changing one.
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr";
	}
	
	@java.lang.Override
public final common.TypeRep getType() {
		// Names the nonterminal TypeModifierExpr, not the production, and builds a new BaseTypeRep
		// on each call.
		return (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
	}
	
	/**
	 * Fills the shared synthesized table for every instance. Each entry is a Lazy whose eval gets
	 * the decorated node as context and reads the same attribute from child 0, so this node's
	 * value always equals the wrapped child's. Five plain attributes are copied first, then six
	 * collection attributes.
	 */
	static void initProductionAttributeDefinitions() {
		PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				// Example: demanding lpp on a wrapper whose child already holds an lpp value
				// returns that value as it is, with no new evaluation; the cast relies on child 0
				// already being decorated.
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				// Same copy as above, for rpp.
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				// Same copy, for host.
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_modifiedBaseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				// Same copy, for modifiedBaseTypeExpr.
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_modifiedBaseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				// Same copy, for typerep.
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		// A collection object is created only if the slot is empty, so one placed there earlier is
		// kept. setBase then makes the child's errors the base value of whichever collection
		// object occupies the slot.
		if (PdecTypeModifierExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			PdecTypeModifierExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute) PdecTypeModifierExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		// Same create-if-absent step and child-based base, for globalDecls with CAglobalDecls.
		if (PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute) PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		// Same pattern, for functionDecls with CAfunctionDecls.
		if (PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute) PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		// Same pattern, for decls with CAdecls.
		if (PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute) PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		// Same pattern, for defs with CAdefs, imported from the env package.
		if (PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute) PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
		// Same pattern, for freeVariables with CAfreeVariables.
		if (PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] == null) {
			PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		}
		((CollectionAttribute) PdecTypeModifierExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]).setBase(new common.Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
	;
	
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		});
	}
	
	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdecTypeModifierExpr> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PdecTypeModifierExpr> {
		@java.lang.Override
		public PdecTypeModifierExpr reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and annotation ASTs arrays are paired one to one, so their
			// lengths must match.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
			// Fails when resultType cannot unify with TypeModifierExpr, for example when a reify
			// call asks for another nonterminal. The SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr AST.");
			}
			// Example: two child ASTs give the message "expected 1 child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { };
			// Any annotation at all fails, because the expected list is empty and Arrays.equals
			// compares both length and elements.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ty = null;
			try {
				// The child is reified as Decorated TypeModifierExpr, the declared type of ty,
				// using the same rules list.
				c_ty = Reflection.reify(rules, (common.TypeRep) new DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), childASTs[0]);
			} catch(SilverException e) {
				// Wraps any SilverException from the child so the error carries the production
				// name and the child name ty, and passes the original exception along.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr",
				"ty", 1, 0, e);
			}
			// Uses the one-argument constructor, so the rebuilt node has no origin and is not a
			// unique invocation.
			return new PdecTypeModifierExpr(c_ty);
		}
		
		@java.lang.Override
		public PdecTypeModifierExpr constructDirect(final Object[] children, final Object[] annos) {
			// Takes the single child from children[0]; annos is not read.
			int counter = 0;		final Object c_ty = children[counter];
			counter++;
			counter = 0;
			return new PdecTypeModifierExpr(c_ty);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr";
		}
		
		public RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() {
			return NTypeModifierExpr.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Shows one child, ty, declared as Decorated TypeModifierExpr.
			return "top::TypeModifierExpr ::= ty::Decorated TypeModifierExpr ";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			// Returns occurs_inh, a field inherited by this class and not declared in it.
			return PdecTypeModifierExpr.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return PdecTypeModifierExpr.childTypes;
		}
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return PdecTypeModifierExpr.childInheritedAttributes;
		}
	}
	
	@java.lang.Override
	public RTTIManager.Prodleton<PdecTypeModifierExpr> getProdleton() {
		return prodleton;
	}
	
	/** The factory for productions of type TypeModifierExpr */
	public static final NodeFactory<NTypeModifierExpr> factory = new Factory();
	
	/** The factory for the production PdecTypeModifierExpr. */
	public static final class Factory extends NodeFactory<NTypeModifierExpr> {
		@java.lang.Override
		public final NTypeModifierExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from children[0] alone; originCtx and annotations are not read, and
			// the constructor used sets no origin.
			return new PdecTypeModifierExpr(children[0]);
		}
		
		@java.lang.Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from Decorated TypeModifierExpr to
			// TypeModifierExpr with no annotation names, which agrees with the checks in
			// Prodleton.reify.
			return (common.AppTypeRep) new common.AppTypeRep((common.TypeRep) new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"))), (common.TypeRep) new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"));
		}
		
		@java.lang.Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr";
		}
	}
}
