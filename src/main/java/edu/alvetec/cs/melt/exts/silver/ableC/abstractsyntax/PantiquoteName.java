/*
 * Defines a tree node for a host name that carries one child expression and a location annotation,
 * and forwards to a plain name node whose text is <unknown>. The child is kept unevaluated until
 * getChild_e forces it and stores the result back in the same field. The attribute tables are
 * static arrays shared by all instances. initProductionAttributeDefinitions sets only the
 * pretty-print equation, which prints the child's unparsed text inside a $Name{ ... } wrapper.
 * Prodleton reconstructs nodes from reflected ASTs after validating them, and Factory constructs
 * them from positional child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PantiquoteName extends NName {
	/**
	 * Position of the single child, shared by getChild, getChildLazy, evalUndecorate and the
	 * pretty-print equation.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", };
	/**
	 * Every local-attribute table below takes its length from this count defined in the package
	 * Init class.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the name nonterminal's synthesized-attribute ids; only the pretty-print entry is
	 * set here, and any other lookup returns null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row i_e is created in the static block, sized by the inherited-attribute count of the
	 * child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Either a not-yet-evaluated value or the forced child expression, depending on whether
	 * getChild_e has run.
	 */
	private Object child_e;

	public PantiquoteName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PantiquoteName(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}

	public PantiquoteName(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}

	public PantiquoteName(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Demands the stored value and caches the result, so the child's computation runs at most once
	 * per node through this accessor.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_e:
			return this.getChild_e();
		default:
			// Returns null for any index other than 0, because the production has one child.
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_e:
			return this.child_e;
		default:
			return null;
		}
	}

	/**
	 * No child declares a decoration site, so null comes back for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return PantiquoteName.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PantiquoteName.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PantiquoteName.childInheritedAttributes[key];
	}

	/**
	 * The copy reuses the context's undecorated child and this node's location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteName(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// Attributes not defined by this production come from this forwarded name, with the text
		// <unknown> and the package's builtin location, whatever this node's child evaluates to.
		return new Pname(false, new StringCatter("<unknown>"), Init.global_builtin);
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PantiquoteName.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PantiquoteName.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int item) {
		return occurs_local[item];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
	}

	/**
	 * Has to run before decoration reads getSynthesized; repeated calls only overwrite the slot
	 * with an equivalent equation.
	 */
	static void initProductionAttributeDefinitions() {
		PantiquoteName.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Produces cat(cat(text("$Name{"), pp(text(child unparse))), text("}")); the Thunk
				// defers the child's unparse until the document is demanded. A child that unparses
				// as id would print as $Name{id}.
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$Name{")), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), }, null);
					}
				})), new silver.langutil.pp.Ptext(false, new common.StringCatter("}")));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteName> {
		@Override
		public PantiquoteName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location", };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object a_silver_core_location = null;
			try {
				// Child reification errors are wrapped with the production name, child name, child
				// count 1 and index 0.
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName", "e", 1, 0 , e);
			}
			try {
				// Annotation reification errors are wrapped with the production name and the
				// annotation name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName", "silver:core:location", e);
			}
			return new PantiquoteName(c_e, a_silver_core_location);
		}

		@Override
		public PantiquoteName constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter++];
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			return new PantiquoteName(c_e, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName";
		}

		public RTTIManager.Nonterminalton<NName> getNonterminalton() {
			return NName.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ableC:Name ::= e::Expr ";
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
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PantiquoteName> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared metadata object, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PantiquoteName> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NName> {
		@Override
		public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a node straight from the first child and the first annotation, without
			// reify's validation.
			return new PantiquoteName(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: one positional Expr child, then the named location
			// annotation, yielding a host Name.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location", }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteName";
		}
	}

	public static final NodeFactory<NName> factory = new Factory();
}
