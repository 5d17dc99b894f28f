/*
 * Defines one Silver production for the Constant_c nonterminal whose single child is a
 * HexConstantL_t terminal and whose only annotation is a location. Instances hold the child
 * lazily, and static tables indexed by attribute number are shared by every instance and read by
 * the runtime through the getters. The ast equation wraps the child's lexeme in nested host
 * abstract-syntax nodes, each built only when demanded. The nested Prodleton rebuilds instances
 * from reflected ASTs, and the nested Factory builds them from an origin context plus child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Never forwards; all behaviour comes from the static equation tables, not per-instance state.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 extends NConstant_c {
	/**
	 * Index of the only child, used by getChild, getChildLazy and the ast equation's childAsIs
	 * call.
	 */
	public static final int i_c = 0;
	public static final String childTypes[] = {null};
	/**
	 * Sizes every per-local table below; all of them are indexed by the same local attribute key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0;
	/**
	 * synthesizedAttributes is indexed by Init's synthesized attribute numbers and is filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the inner arrays are not allocated here, so a row stays null
	 * until assigned.
	 */
	public static final common.Lazy[/*attr#*/][/*children*/] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[/*attr#*/][/*children*/] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the one child; -1 is stored as that child's value.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unforced thunk or, after getChild_c runs, the forced terminal itself.
	 */
	private Object child_c;

	/**
	 * Uniqueness and location go to NConstant_c; the child is stored without being forced.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}

	/**
	 * Convenience overload that sets isUniqueInvocation to false.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}

	/**
	 * Convenience overload that passes a null origin.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}

	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(final Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value and the result overwrites the field, so later calls skip
	 * the demand; a non-HexConstantL_t value fails at the cast.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantL_t getChild_c() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantL_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantL_t) Util.demand(this.child_c);
		child_c = result;
		return result;
	}
	
	/**
	 * Index 0 yields the forced child; any other index returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_c: return getChild_c();
			default: return null;
		}
	}

	/**
	 * Returns the stored value as is, possibly still a thunk, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_c: return this.child_c;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node serves as its own undecorated form.
	 */
	public common.Node evalUndecorate(
		 common.DecoratedNode context
		) {
		return this;
	}
	/**
	 * Since this returns false, evalForward is not expected to run and throws if it does.
	 */
	public boolean hasForward() {
		return false;
	}
	public  common.Node evalForward(
		 common.DecoratedNode context
		) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
         	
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
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	/**
	 * Installs the ast equation; for a child whose lexeme is "0x2A", demanding ast yields
	 * PrealConstant(PhexIntegerConstant("0x2A", false, PlongIntSuffix()), location).
	 */
	static void initProductionAttributeDefinitions() { 
		

		// Production attribute default equations wrappers
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
        	
					// Each constructed node gets a fresh OriginContext from the decorated node,
					// and the inner argument is a Thunk, so the hex node is built only if the
					// outer node asks for it.
					return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false, new common.Thunk(
						new common.Thunk.Evaluable() {
							public final Object eval() {
						
					// childAsIs reads the terminal without decorating it, and its lexeme text is
					// passed through unchanged.
					return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,
								((edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantL_t) context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0.i_c)).lexeme,
								Boolean.valueOf(false),
								
							new common.Thunk(
								new common.Thunk.Evaluable() {
							public final Object eval() {
						
					// PlongIntSuffix takes no children; like the other nodes it gets the location
					// of the decorated term, which is read lazily through
					// PgetTermThatWasDecorated.
					return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false
								);
	}}
							), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
	}}
							), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));	
			}
		};	}

	/**
	 * Single shared instance through which runtime type information reaches this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0> {

		/**
		 * Validates in a fixed order: result type unification, child count, then annotation names,
		 * and only after that reifies the child and the location, so shape errors surface before
		 * any nested reification work.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// Arrays.equals requires exactly this one name, so a missing, extra or differently
			// named annotation is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}			
			Object c_c = null;
			try { 
				c_c =
					common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantL_t"), childASTs[0])
				;

			} catch (common.exceptions.SilverException e) {
				// Wraps a child failure with the production name and child name "c" so the error
				// trace shows where reification failed.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0", "c", 1, 0, e);
			}
					
			Object a_silver_core_location;
			try {
				// annotationASTs[0] is only read after the name check has confirmed there is
				// exactly one annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules and is marked as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
		}

		/**
		 * Takes children[0] as the child and annos[0] as the location, so both arrays need at
		 * least one element.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c = children[counter]; counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(c_c, annos[0]);
		}
		public String getName(){return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0";}
		/**
		 * Links the production to the Constant_c nonterminal's shared runtime descriptor.
		 */
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {return NConstant_c.nonterminalton;}
		/**
		 * Describes the signature: a Constant_c built from one HexConstantL_t child named c.
		 */
		public String getTypeUnparse() {return " => top::Constant_c ::= c::HexConstantL_t ";}
		/**
		 * Matches the single child checked in reify and read in constructDirect.
		 */
		public int getChildCount() {return 1;}
		/**
		 * Matches the single location annotation that reify and constructDirect expect.
		 */
		public int getAnnoCount() {return 1;}
		public String[] getOccursInh() {return occurs_inh;}
		public String[] getChildTypes() {return childTypes;}
		public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0> getProdleton(){return prodleton;}
	/**
	 * Shared factory that builds this production from an origin context and argument arrays.
	 */
	public static final common.NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NConstant_c> {
		/**
		 * Unlike constructDirect, this sets the origin from originCtx with construction origin
		 * true; ch[0] and an[0] must exist.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] ch, final Object[] an) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0(originCtx.makeNewConstructionOrigin(true), ch[0], an[0]);
		}

/**
 * The curried type is HexConstantL_t -> Constant_c.
 */
public final AppTypeRep getType(){return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantL_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));}

		/**
		 * Returns the full production name, the same string getName gives.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_612_0";
		}
	}
}
