/*
 * Defines a primary-expression node built from a HostId_t token child and an Identifier_c child,
 * with one location annotation. The children are stored as given, possibly unevaluated, and the
 * typed getters force and cache them on first use. Static tables, indexed by attribute number,
 * hold the equations shared by every instance. initProductionAttributeDefinitions fills two
 * synthesized slots: ast builds a PdeclRefExpr from the identifier's ast and this node's location,
 * and directName yields nothing. Nodes come from the constructors, from Factory with positional
 * arrays, or from Prodleton.reify after it checks the type, the child count and the annotation
 * names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;

/** 
 * Concrete production implementing reference
 */ 
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 extends NPrimaryExpr_c 
{ 
 
	/**
	 * Child indices used by getChild, getChildLazy and the rows of childInheritedAttributes: 0 is
	 * the token child and 1 is the identifier.
	 */
	public static final int i__G_1 = 0; 
	public static final int i_id = 1; 
 
	@Override 
	public final int getNumberOfChildren() { return 2; } 
 
	/**
	 * Child type names in index order; slot 0 holds null for the HostId_t child, while slot 1
	 * names the identifier nonterminal.
	 */
	public static final String[] childTypes = new String[] {
		null, // HostId_t
		"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"
	};
 
	/**
	 * The local-attribute count comes from the package Init and sizes every per-local array below,
	 * so a count of zero leaves them all empty.
	 */
	public static final int num_local_attrs = 
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables shared by all instances of this production, indexed by attribute number; a
	 * slot left null has no equation defined in this class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
	/**
	 * One row per child; only row 1 is allocated, in the static block below, so the token child at
	 * index 0 has no inherited-attribute table.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
 	static {
 		// Sized by the identifier nonterminal's inherited-attribute count, so that equations for
 		// child 1 can be stored by attribute index.
 		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0> prodleton = new Prodleton();
	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
 
	/**
	 * Children are kept exactly as passed, possibly as thunks, and are forced later by the
	 * getters; the uniqueness flag and the location go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_hostId, final Object c_id, final Object a_silver_core_location) { 
		super(isUniqueInvocation, a_silver_core_location); 
		this.hostId = c_hostId; 
		this.id = c_id; 
	} 
 
	/**
	 * The shorter constructors delegate down to the primary one, defaulting the uniqueness flag to
	 * false and the origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(final NOriginInfo origin, final Object c_hostId, final Object c_id, final Object a_silver_core_location) {
		this(origin, false, c_hostId, c_id, a_silver_core_location);
	} 
 
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(final boolean isUniqueInvocation, final Object c_hostId, final Object c_id, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_hostId, c_id, a_silver_core_location);
	} 
 
	/**
	 * reify, constructDirect, Factory and evalUndecorate all build nodes through this form.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(final Object c_hostId, final Object c_id, final Object a_silver_core_location) {
		this(null, c_hostId, c_id, a_silver_core_location);
	} 

 	// child:_G_1 (HostId_t)
	private Object hostId;
	/**
	 * Forces the stored child with Util.demand and writes the result back, so later calls, and
	 * getChildLazy, see the evaluated value instead of a thunk.
	 */
	public final THostId_t getChild__G_1() {
		final THostId_t result = ((THostId_t)Util.demand(hostId));
		hostId = result;
		return result;
	} 
 	// child:id
	private Object id;
	public final NIdentifier_c getChild_id() {
		final NIdentifier_c result = ((NIdentifier_c)Util.demand(id));
		id = result;
		return result;
	} 


	/**
	 * Index 0 or 1 forces that child; any other index returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: {
				return getChild__G_1();
			}
			case 1: {
				return getChild_id();
			}
			default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it: a thunk before the matching getter has run,
	 * the cached value afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: {
				return hostId;
			}
			case 1: {
				return id;
			}
			default: return null;
		}
	}
 



	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null; 
		}
	}



	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index]; 
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key]; 
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key]; 
	}

	/**
	 * Rebuilds an undecorated node from the token child as stored, the undecorated child 1 taken
	 * from the context, and the same location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(hostId, context.childUndecoratedLazy(1), anno_silver_core_location);

	}

	public boolean hasForward() {
		return false; 
	}

	/**
	 * hasForward reports false, so this is reached only if a caller ignores that flag; it fails
	 * with an internal error instead of producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 erroneously claimed to forward");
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
 
	public String getName() { 
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0"; 
	} 
 
	/**
	 * Always reports PrimaryExpr_c, matching the nonterminal this class extends and the type reify
	 * unifies against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	} 
 
	static public final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0> {

 

 

		/**
		 * Validates before building. The requested type must unify with PrimaryExpr_c, there must
		 * be exactly 2 child ASTs, and the annotation names must be exactly the single location
		 * name. Each child is then reified against its own type, and any failure is rewrapped with
		 * the production name, the child name, the count 2 and the index. For example, 3 child
		 * ASTs raise "expected 2 child(ren), but got 3."
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) { 
			assert(annotationNames.length == annotationASTs.length); 
			int locationIndex = 0; 
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
 			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Arrays.equals compares both length and order, so an empty names array, an extra
			// annotation or any other name fails here before annotationASTs[0] is read.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_hostId = null;
			try {
				// The HostId_t token type is given explicitly so that reification of child 0
				// checks against it.
				c_hostId = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostId_t"), childASTs[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0", "_G_1", 2, 0, s);
			}
			Object c_id = null;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0", "id", 2, 1, s);
			}
			Object a_silver_core_location = null;
			try {
			// Only index 0 is read, because exactly one annotation passed the name check.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException s) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0", "silver:core:location", s);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(c_hostId, c_id, a_silver_core_location); 
		}

		/**
		 * Reads children 0 and 1, then resets the counter to read annotation 0. No length check is
		 * done, so shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_hostId = children[counter];
			counter++;
			final Object c_id = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(c_hostId, c_id, a_silver_core_location);
		}

		public final String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0";
		}

		public final RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;
		}

		public final String getTypeUnparse() {
			// Signature text in which the token child has no name, matching the null in
			// childTypes.
			return " => top::PrimaryExpr_c ::= HostId_t id::Identifier_c ";
		}

		public final int getChildCount() {
			return 2;
		}

		public final int getAnnoCount() {
			return 1;
		}

		public final String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0.occurs_inh;
		}

		public final String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0.childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0.childInheritedAttributes;
		}

 
	} 

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0> getProdleton() {
		return prodleton;
	}
 
	static public final class Factory extends NodeFactory<NPrimaryExpr_c> {
		/**
		 * Maps positional arrays straight to the three-argument constructor: children[0],
		 * children[1] and annotations[0].
		 */
		public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0(children[0], children[1], annotations[0]);
		} 

		public final AppTypeRep getType() {
			// Curried form: a two-argument function type with a named location parameter, applied
			// in turn to HostId_t, Identifier_c, Location and the result PrimaryExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostId_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		} 
 

		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0";
		} 
	} 
	/**
	 * Must run before any node's attributes are demanded, since the synthesized slots start out
	 * null; it fills only the ast slot and the directName slot.
	 */
	static void initProductionAttributeDefinitions() { 
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				// The identifier's ast is passed as a lazy reference to child 1's synthesized
				// attribute. The location is wrapped in a Thunk that recovers the undecorated term
				// through PgetTermThatWasDecorated and reads its location annotation, so neither
				// value is computed until PdeclRefExpr demands it.
				return new PdeclRefExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
					return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}} 
				)); 
			} 
		}; 
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				// directName is always nothing for this production, whatever the identifier child
				// holds.
				return new Pnothing(false); 
			} 
		}; 
	} 
}
