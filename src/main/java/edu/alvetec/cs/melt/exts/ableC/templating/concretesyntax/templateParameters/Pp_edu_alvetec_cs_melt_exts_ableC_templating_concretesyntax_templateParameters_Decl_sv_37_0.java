/*
 * Represents one concrete-syntax list step where a template parameter `h`, a comma token and the
 * remaining list `t` together form a `TemplateParams_c` node. Children are stored as given,
 * possibly unevaluated, and each getter forces its child on first use and caches the result. The
 * one attribute equation defined here turns the step into abstract syntax by pairing the `ast` of
 * `h` and `t` in a `PconsTemplateParameter`, so the comma never reaches the result. Static
 * attribute tables are shared by every instance, and `initProductionAttributeDefinitions` must run
 * before decoration asks for the synthesized slot. `Factory` and `Prodleton` build instances from
 * positional arrays or from reflected ASTs.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateParameter;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0 extends
		NTemplateParams_c {
	
	
	
	/**
	 * Index of the leading parameter child; the same index selects its slot in `childTypes`,
	 * `childInheritedAttributes` and the reify lookups.
	 */
	public static final int i_h = 0;
	
	/**
	 * Index of the comma child, which sits between the other two children.
	 */
	public static final int i__G_1 = 1;
	
	/**
	 * Index of the tail list child; it is last, so the list grows by recursion on the right.
	 */
	public static final int i_t = 2;
	
	/**
	 * One entry per child in index order; the comma's entry is null, unlike the two nonterminal
	 * children.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c",
		null,
		"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"
	};
	
	/**
	 * Sizes every local-attribute table below, so all of them stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Shared by all instances and indexed by attribute key; the slots stay empty until
	 * `initProductionAttributeDefinitions` fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Only slots 0 and 2 get arrays; slot 1, the comma, is left null to match its null entry in
	 * `childTypes`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NTemplateParameter_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTemplateParams_c.num_inh_attrs];
	}
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Sized for the inherited attributes of this node's own type, though `hasForward` reports that
	 * this node never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateParams_c.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One entry per child, and all three are -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_h;
	private Object child_comma;
	private Object child_t;
	/**
	 * Children are kept exactly as passed, whether thunks or values; only the uniqueness flag and
	 * location go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h=c_h;
		this.child_comma=c_comma;
		this.child_t=c_t;
	}
	/**
	 * The shorter constructors fill the missing arguments with null or false and all end in the
	 * full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_comma, c_t, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_comma, c_t, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_comma, c_t, a_silver_core_location);
	}
	public final NTemplateParameter_c getChild_h()  {
		// `Util.demand` forces the stored value, and the cast then fails at this point if the
		// value is not a template parameter node.
		NTemplateParameter_c result = (NTemplateParameter_c) Util.demand(child_h);
		// Overwrites the thunk with the forced value, so later calls skip evaluation and all
		// callers see the same object.
		child_h = result;
		return result;
	}
	public final TComma_t getChild__G_1()  {
		TComma_t result = (TComma_t) Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	public final NTemplateParams_c getChild_t()  {
		NTemplateParams_c result = (NTemplateParams_c) Util.demand(child_t);
		child_t = result;
		return result;
	}
	@Override
	public Object getChild(final int index)  {
		switch(index)  {
				case 0: return getChild_h();
				case 1: return getChild__G_1();
				case 2: return getChild_t();
				default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so the caller may receive either a thunk or a
	 * value.
	 */
	public Object getChildLazy(final int index)  {
		switch(index)  {
				case 0: return child_h;
				case 1: return child_comma;
				case 2: return child_t;
				default: return null;
		}
	}
	public Lazy getChildDecSite(final int index)  {
		// No child has a declaration site, so every index yields null.
		switch(index)  {
				default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren()  {
		return 3;
	}
	public Lazy getSynthesized(final int key)  {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int key)  {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key)  {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context)  {
		// Rebuilds this step from the undecorated forms of children 0 and 2, while the comma is
		// reused as stored and the location is carried over unchanged.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2), anno_silver_core_location);
	}
	public boolean hasForward()  {
		return false;
	}
	public Node evalForward(final DecoratedNode context)  {
		// Only reachable if a caller ignores `hasForward`, which always returns false for this
		// class.
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes()  {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key)  {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key)  {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)  {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs()  {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)  {
		return occurs_local[index];
	}
	public String getName()  {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0";
	}
	public final TypeRep getType()  {
		// Every instance reports the same list nonterminal type, regardless of its children.
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c");
	}
	public static final class Factory extends NodeFactory<NTemplateParams_c>  {
		/**
		 * Reads positions 0 to 2 of `children` and position 0 of `annotations`; the origin context
		 * is not used.
		 */
		public final NTemplateParams_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)  {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType()  {
			// Builds a curried function type from the inside out: three positional arguments
			// (parameter, comma, list) plus the named `location` annotation, producing a
			// `TemplateParams_c`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"));
		}
		public final String toString()  {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0";
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0> getProdleton() {
		return prodleton;
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0>    {
		public final RTTIManager.Nonterminalton<NTemplateParams_c> getNonterminalton() {
			return NTemplateParams_c.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Gives a readable signature of the rule, naming the children `h` and `t` and showing
			// the comma as a literal.
			return " => top::TemplateParams_c ::= h::TemplateParameter_c ',' t::TemplateParams_c ";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		public final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
			// Each annotation name must have a matching AST, because names and ASTs are read by
			// the same index.
			assert annotationNames.length == annotationASTs.length;
			
			// Index of `location` within `annotationASTs`; it is 0 because `location` is the only
			// annotation accepted.
			int ia_silver_core_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c");
			// Unification can fail, for example when the caller expects a single
			// `TemplateParameter_c`, and this is checked before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0 AST.");
			}
			
			// Rejects any child count except 3; for example, an AST with only a parameter and a
			// tail (2 children) stops here.
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// The names must match exactly and in order, so no annotations, or an extra one, both
			// raise an error that lists the expected and the given names.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_h = null;
			// Each child is reified against its declared type, and a failure is rewrapped with the
			// child's name and position; a bad comma, for instance, is reported as `_G_1`, index 1
			// of 3.
			try {
			c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c"), childASTs[i_h]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0", "h", 3, 0, e);
			}
			Object c_comma = null;
			try {
			c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0", "_G_1", 3, 1, e);
			}
			Object c_t = null;
			try {
			c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"), childASTs[i_t]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0", "t", 3, 2, e);
			}
			
			Object a_silver_core_location = null;
			// A failure while reifying the location names the annotation rather than a child
			// position.
			try {
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0", "silver:core:location", e);
			}
			
			// Uses the constructor without an origin, the same one the factory uses.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(c_h, c_comma, c_t, a_silver_core_location);
		}
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0 constructDirect(final Object[] children, final Object[] annos)  {
			// Children are read in declaration order, so the array must be ordered parameter,
			// comma, list; entries past the third are ignored.
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			// The counter restarts at 0 because annotations come in a separate array whose only
			// entry is the location.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0(c_h, c_comma, c_t, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0";
		}
	}
	static void initProductionAttributeDefinitions() {
		
		// Defines the `ast` synthesized attribute for this rule; it is the only slot set here, so
		// other synthesized keys stay null unless filled elsewhere.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context)  {
					final common.OriginContext originCtx = context.originCtx;
					// Passes the children's `ast` attributes as lazy references, so `h` and `t`
					// are decorated only when the new cons cell's contents are demanded; the comma
					// child is not consulted.
					return 
						new PconsTemplateParameter(
							false,
							context.childDecoratedSynthesizedLazy(i_h,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c),
							context.childDecoratedSynthesizedLazy(i_t,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c)
						);
				}
			};
	}
	/**
	 * A single shared instance serves every node of this class through `getProdleton`, and its
	 * declaration comes after the static tables the `Prodleton` methods return.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0> prodleton = new Prodleton();
	/**
	 * A shared factory that builds a node from separate child and annotation arrays, without the
	 * checks that `reify` performs.
	 */
	public static final NodeFactory<NTemplateParams_c> factory = new Factory();
}
