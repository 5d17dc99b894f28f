/*
 * Represents one non-empty link of an attribute list in an attribute-grammar tree, holding a head
 * attribute h and a tail list t. Each instance stores only its two child slots, which may hold
 * unevaluated thunks that the getters force on first access and then cache. All attribute
 * equations live in static tables shared by every instance and are filled by
 * initProductionAttributeDefinitions. Factory and Prodleton build instances from plain child
 * arrays or from reified ASTs. The tables' rows must exist, through the static initializer, before
 * the equations are stored into them.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Apart from the two child slots, every member is static, so the equation tables are shared by all
 * cons nodes rather than copied per node.
 */
public final class PconsAttribute extends NAttributes {
	
	/**
	 * Index 0 is the head, matching children[0] in Factory.invoke and childASTs[0] in reify.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	/**
	 * Nonterminal type names in child order (head, then tail); Prodleton.getChildTypes returns
	 * this array.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attribute",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"};
	
	/**
	 * Every per-local array below is sized from this count, so a local index must stay below it.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consAttribute;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots are indexed by synthesized-attribute number; only the pps slot is assigned here, so
	 * other slots stay null unless set elsewhere.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the outer length 2 matches getNumberOfChildren, and each row is allocated
	 * in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds no equations in practice, because hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child; -1 means the child's inherited context has no type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1}; //no type variables
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static { //this gets executed when the production is loaded
		// Each row is sized by its child's own nonterminal, because inherited-attribute indexes
		// are numbered per nonterminal and the head is an Attribute while the tail is an
		// Attributes.
		childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribute.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NAttributes.num_inh_attrs];
	}
	
	/**
	 * Holds either a deferred value or, after getChild_h runs, the forced NAttribute.
	 */
	private Object childH;
	private Object childT;
	
	/**
	 * Stores both children exactly as given, without forcing them.
	 */
	public PconsAttribute(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _childH, final Object _childT) {
		super(isUniqueInvocation);
		this.childH = _childH;
		this.childT = _childT;
	}

	public PconsAttribute(final NOriginInfo origin, final Object _childH, final Object _childT) {
		this(origin, false, _childH, _childT);
	}

	public PconsAttribute(final boolean isUniqueInvocation, final Object _childH, final Object _childT) {
		this(null, isUniqueInvocation, _childH, _childT);
	}

	public PconsAttribute(final Object _childH, final Object _childT) {
		this(null, _childH, _childT);
	}

	public final NAttribute getChild_h() {
		// Writing the forced value back means later calls return it directly instead of demanding
		// it again; a value that is not an NAttribute causes a ClassCastException.
		final NAttribute result = (NAttribute) common.Util.demand(this.childH);
		this.childH = result;
		return result;
	}
	
	public final NAttributes getChild_t() {
		final NAttributes result = (NAttributes) common.Util.demand(this.childT);
		this.childT = result;
		return result;
	}
	

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		// Indexes other than 0 and 1 yield null instead of throwing.
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw slot, which may still be unforced, unlike getChild.
		switch(index) {
		case i_h: return this.childH;
		case i_t: return this.childT;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		// Neither child has a declaration-site equation, so every index gives null.
		case i_h: return null;
		case i_t: return null;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the decorated context's undecorated children; the
		// two-argument constructor gives it a null origin.
		return new PconsAttribute(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reachable only if a caller ignores hasForward, which returns false here.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	public common.Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}

	public common.Lazy getLocalDecSite(final int i) {
		return this.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute"; }

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes");
	}

	public static final class Factory extends common.NodeFactory<NAttributes> {
		@Override
		public final NAttributes invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes h and children[1] becomes t, so the array needs at least two
			// entries.
			return new PconsAttribute(children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() { 
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(2, new String[0]), 
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attribute")),
					new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute"; }
	};
	public static final common.NodeFactory<NAttributes> factory = new Factory();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsAttribute> {
		@Override
		public PconsAttribute reify(final NAST origAST, final common.ConsCell rules,
									final common.TypeRep resultType, final NAST[] childASTs,
									final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes");

			// Verify result type
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute AST.");
			}
		
			// Verify child AST count
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Verify annotation list
			final String[] expectedAnnotationNames = new String[] {
			// End expected annotations
			};
			// Since no annotations are expected, any non-empty annotationNames array fails this
			// check.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute expected " +
					common.Util.namesToString(expectedAnnotationNames,"no") +
					" annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			Object childH;
			try {
				// The head is reified against the Attribute type, and a failure is rewrapped with
				// the child name "h", arity 2 and index 0 so the error shows which child broke.
				childH = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attribute"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute", "h", 2, 0, e);
			}
			Object childT;
			try {
				// Same as the head, but against the Attributes type, with the name "t" and index
				// 1.
				childT = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute", "t", 2, 1, e);
			}

			// Reify annotations (none)

			// Construct result
			return new PconsAttribute(childH, childT);
		}

		@Override
		public PconsAttribute constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks children in declaration order, and it is reset to 0 before
			// annotation handling, which has none here.
			int counter = 0;

			final Object childH = children[counter];
			counter++;
			final Object childT = children[counter];
			counter++;

			counter = 0;
			// End annotations (none)

			return new PconsAttribute(childH, childT);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consAttribute"; }

		@Override
		public common.RTTIManager.Nonterminalton<NAttributes> getNonterminalton() {
			return NAttributes.nonterminalton;
		}

		@Override
		public String getTypeUnparse() { return "top::Attributes ::= h::Attribute t::Attributes "; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}


	public static final common.RTTIManager.Prodleton<PconsAttribute> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PconsAttribute> getProdleton() {
		return PconsAttribute.prodleton;
	}

	static void initProductionAttributeDefinitions() {
		// Each inherited equation copies the parent's attribute of the same name down to a child,
		// so env reaches every element of the list unchanged. The child slot uses Attribute's
		// index, while the lookup on the parent uses Attributes's index.
		childInheritedAttributes[PconsAttribute.i_h][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attribute] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes);
			}
		};
		// The tail receives the same env as the parent, which is what carries env down the list
		// one link at a time.
		childInheritedAttributes[PconsAttribute.i_t][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes);
			}
		};
		// Passes controlStmtContext to the head the same way, again using the Attribute-side index
		// for the slot.
		childInheritedAttributes[PconsAttribute.i_h][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attribute] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes);
			}
		};
		// Forwards controlStmtContext to the tail so every later element of the list sees it.
		childInheritedAttributes[PconsAttribute.i_t][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes);
			}
		};
		// Builds pps as a list whose first element is the head's pp and whose rest is the tail's
		// pps, both taken as lazy values. For example, cons(a, cons(b, rest)) yields a.pp, then
		// b.pp, then the elements of rest.pps.
		PconsAttribute.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attribute), context.childDecoratedSynthesizedLazy(i_t, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes));
			}
		};
	}
}
