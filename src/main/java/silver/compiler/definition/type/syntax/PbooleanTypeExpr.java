/*
 * Models the Boolean keyword as a type expression node: one child holding the keyword token,
 * attribute tables shared by all instances, and two synthesized equations.
 * initProductionAttributeDefinitions fills synthesizedAttributes so that unparse gives the text
 * "Boolean" and typerep gives a PboolType; getSynthesized only reads that table, so its entries
 * are null until that method has run. Nodes come from the constructors, from the Factory (children
 * and annotations taken by position), or from the Prodleton, which rebuilds one from an AST after
 * checking its type, child count and annotation names. The production never forwards.
 */
package silver.compiler.definition.type.syntax;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;

import silver.compiler.definition.type.PboolType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PbooleanTypeExpr extends NTypeExpr {
	/** Index of the child named '_G_0'. */
	public static final int i__G_0 = 0;
	/** Array of child types in this production. */
	public static final String[] childTypes = {null};

	// Attribute footers
	public static final int num_local_attrs       = Init.count_local__ON__silver_compiler_definition_type_syntax_booleanTypeExpr;
	public static final String[] occurs_local     = new String[PbooleanTypeExpr.num_local_attrs];
	public static final Lazy[] synthesizedAttributes              = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * Has one outer slot for the single child; the inner arrays are not filled here.
	 */
	public static final Lazy[][] childInheritedAttributes         = new Lazy[1][];
	public static final Lazy[] localAttributes      = new Lazy[PbooleanTypeExpr.num_local_attrs];
	public static final Lazy[] localDecSites        = new Lazy[PbooleanTypeExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes  = new Lazy[PbooleanTypeExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward                  = new boolean[PbooleanTypeExpr.num_local_attrs];
	public static final int[] childInhContextTypeVars             = { -1 };
	public static final int[] localInhContextTypeVars             = new int[PbooleanTypeExpr.num_local_attrs];

	/**
	 * Holds either a value still to be demanded or the demanded TBoolean_tkwd; getChild__G_0
	 * writes the demanded result back so later reads reuse it.
	 */
	private Object child; // originally TBoolean_tkwd

	/**
	 * The other three constructors all lead here, with origin defaulting to null and
	 * isUniqueInvocation to false; anno1 is the location annotation and goes to the superclass.
	 */
	public PbooleanTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child1, final Object anno1) {
		super(isUniqueInvocation, anno1);
		child = child1;
	}

	public PbooleanTypeExpr(final NOriginInfo origin, final Object child1, final Object anno1) {
		this(origin, false, child1, anno1);
	}

	public PbooleanTypeExpr(final boolean isUniqueInvocation, final Object child1, final Object anno1) {
		this(null, isUniqueInvocation, child1, anno1);
	}

	public PbooleanTypeExpr(final Object child1, final Object anno1) {
		this(null, child1, anno1);
	}

	/**
	 * The cast throws ClassCastException if demanding the stored child yields anything other than
	 * a TBoolean_tkwd.
	 */
	public final TBoolean_tkwd getChild__G_0() {
		final TBoolean_tkwd result = (TBoolean_tkwd) common.Util.demand(child);
		child = result;
		return result;
	}


	/**
	 * Any index other than i__G_0 (0) falls through to null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i__G_0: return getChild__G_0();
		
		}
		return null;
	}

	/**
	 * Returns the raw field, which may still be undemanded if getChild__G_0 has not been called
	 * yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_0: return child;
		
		}
		return null;
	}

	/**
	 * The switch has no cases, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * An index outside NTypeExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException, and a valid
	 * index with no equation gives null.
	 */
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
	 * The node stores no decorated state, so undecorating returns the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so any call reaching here is reported as an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:booleanTypeExpr erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:type:syntax:booleanTypeExpr";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}


	static void initProductionAttributeDefinitions() {
		
	// Wraps the literal keyword in a StringCatter, so the unparse of this node is always
	// "Boolean", whatever the child holds.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Boolean");
			}
		};

	// Every Boolean type expression maps to a new PboolType built with the argument false.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PboolType(false);
			}
		};

	}
	public static final RTTIManager.Prodleton<PbooleanTypeExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbooleanTypeExpr> {


		public PbooleanTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				                              final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			java.lang.Object child1 = null;
			java.lang.Object location;

			// Checked only when assertions are enabled; the later indexing of annotationASTs[0]
			// relies on the two arrays lining up.
			assert annotationNames.length == annotationASTs.length;

			// Attempt to construct it
			int locationIndex = 0;					
			final TypeRep givenType      = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// Unification lets the caller ask for TypeExpr or a type that unifies with it; asking
			// for, say, silver:core:Location fails here before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
					" production silver:compiler:definition:type:syntax:booleanTypeExpr AST.");
			}

			// Exactly one child AST is accepted; zero or two are rejected with the count in the
			// message.
			if(childASTs.length != 1)    
			  	throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:booleanTypeExpr expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			// Arrays.equals needs exactly this one name, so a missing, extra or differently named
			// annotation is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			  	throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:booleanTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			try {
				child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Boolean_tkwd"), childASTs[0]);
				location = null;
			} catch (common.exceptions.SilverException e) {
				// Reports the production, the child name _G_0, the child count 1 and the failing
				// index 0, so the error trace points to this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:booleanTypeExpr", "_G_0", 1, 0, e);
			}

			try {
				// Index 0 is the location annotation, which the name check above guarantees.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:booleanTypeExpr", "silver:core:location", e);
			}
			return new PbooleanTypeExpr(child1, location);
		}

		/**
		 * counter is reset because children and annotations are indexed separately; there are no
		 * length checks, so an empty array throws ArrayIndexOutOfBoundsException.
		 */
		public PbooleanTypeExpr constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final java.lang.Object child1 = children[counter]; counter++;
			counter = 0;
			final java.lang.Object location = annos[counter]; counter++;
			return new PbooleanTypeExpr(child1, location);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:booleanTypeExpr";
		}

		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "top::TypeExpr ::= 'Boolean' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PbooleanTypeExpr.occurs_inh;
		}

		public String[] getChildTypes() {
			return PbooleanTypeExpr.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PbooleanTypeExpr.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PbooleanTypeExpr> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		/**
		 * The origin context is not used; the child and the location annotation are taken from
		 * position 0 of their arrays.
		 */
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbooleanTypeExpr(children[0], annotations[0]);
		}
		/**
		 * Builds the curried constructor type: a one-argument function type whose named parameter
		 * is location, applied in turn to the Boolean_tkwd child type, the Location annotation
		 * type and the TypeExpr result.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
			       		new common.AppTypeRep(
				    		new common.AppTypeRep(
					    		new common.FunctionTypeRep(
							    	1, new String[]{
										"location"
									}
						    	),
							    new BaseTypeRep("silver:compiler:definition:type:syntax:Boolean_tkwd")
						    ),
						    new BaseTypeRep("silver:core:Location")
						),
				    	new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
				);
			}
		public final String toString() {
			return "silver:compiler:definition:type:syntax:booleanTypeExpr";
		}
	}
}
