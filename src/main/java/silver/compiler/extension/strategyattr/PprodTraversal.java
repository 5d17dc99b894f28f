/*
 * Implements a strategy expression node that pairs a qualified production name with a list of
 * strategy arguments, and defines that node's attributes in shared static tables. The name lookup
 * on the prod child drives most of the work. It yields lookup errors and the referenced
 * production's input elements, which are passed down to the s child and counted for an arity
 * check. The s child's attribute reference names are zipped with the enclosing production's input
 * names into childAccesses. That list feeds all three parts of partialTranslation, a case
 * expression that rebuilds the enclosing production when the name refers to it. Instances come
 * from the constructors, from Prodleton.reify and constructDirect, or from Factory, and they all
 * read the same static tables once initProductionAttributeDefinitions has filled them.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.PflatMap;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pzip;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Each instance holds only its two children and the genName and location annotations, which go to
 * the superclass. The attribute equations are shared by every instance through the static arrays,
 * and the getters below return entries of those arrays.
 */
public final class PprodTraversal extends NStrategyExpr  {

	/**
	 * Child indexes used with childDecorated, childUndecoratedLazy and childInheritedAttributes.
	 * The same order, prod first and s second, is assumed by getChild, reify, constructDirect,
	 * Factory.invoke and childTypes, so all of them must change together.
	 */
	public static final int i_prod = 0;
	public static final int i_s = 1;

	/**
	 * Nonterminal names of the children in child index order, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {
		"silver:compiler:definition:core:QName",
		"silver:compiler:extension:strategyattr:StrategyExprs"
	};

	/**
	 * Sizes every per-local array below. The local indices used in
	 * initProductionAttributeDefinitions (numParams, numArgs, childAccesses) come from Init and
	 * must fall inside this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_prodTraversal;
	/**
	 * Local attribute names indexed like the other local arrays and read through
	 * getNameOfLocalAttr. The array is only allocated here, so its entries stay null unless
	 * something else writes them.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of NStrategyExpr, indexed by the Init constants. A slot
	 * stays null until initProductionAttributeDefinitions sets it, and getSynthesized hands out
	 * whatever the slot holds at call time.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * Outer length 2 gives one row per child. The rows are allocated in the static block with each
	 * child nonterminal's own inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for NStrategyExpr's inherited attributes. hasForward returns false, so nothing in this
	 * file fills it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the same order as childTypes.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Single Prodleton and Factory for this node kind, created once in the static block and
	 * returned by getProdleton and used for invocation.
	 */
	public static final RTTIManager.Prodleton<PprodTraversal> prodleton;
	public static final NodeFactory<NStrategyExpr> factory;

	static {
		// Row i_prod is sized by QName's inherited count and row i_s by StrategyExprs' count, so
		// each child's own Init constants can index its row directly. The givenInputElements
		// equation is later stored into row i_s.
		childInheritedAttributes[i_prod] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_s] = new Lazy[NStrategyExprs.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Convenience form with no origin info and isUniqueInvocation false. It delegates to the full
	 * constructor.
	 */
	public PprodTraversal(
		 Object child_prod
		,Object child_s
		,Object anno_silver_compiler_extension_strategyattr_genName
		,Object anno_silver_core_location
	) {
		this(null, false, child_prod, child_s , anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
	}

	/**
	 * Same as the form above but lets the caller set isUniqueInvocation. Origin stays null.
	 */
	public PprodTraversal(
		boolean isUniqueInvocation, 
		Object child_prod
		,Object child_s
		,Object anno_silver_compiler_extension_strategyattr_genName
		,Object anno_silver_core_location
	) {
		this(null, isUniqueInvocation, child_prod, child_s , anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
	}

	/**
	 * Takes origin info but fixes isUniqueInvocation to false.
	 */
	public PprodTraversal (NOriginInfo origin, Object child_prod
		,Object child_s
		,Object anno_silver_compiler_extension_strategyattr_genName
		,Object anno_silver_core_location){
		this(origin, false, child_prod, child_s , anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
	}

	/**
	 * Every other constructor ends here. The children are stored exactly as given, forced or still
	 * lazy, and are only forced by the typed getters. The annotations are handed to NStrategyExpr.
	 */
	public PprodTraversal (NOriginInfo origin, boolean isUniqueInvocation, Object child_prod
		,Object child_s
		,Object anno_silver_compiler_extension_strategyattr_genName
		,Object anno_silver_core_location){
		super(isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		this.child_prod = child_prod;
		this.child_s = child_s;
	}

	/**
	 * Util.demand forces a possibly lazy child, and the result is written back into the field.
	 * Later calls, and getChildLazy, then see the forced NQName instead of re-evaluating the
	 * thunk.
	 */
	public final NQName getChild_prod() {
		NQName result = (NQName) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	/**
	 * Same demand-and-cache pattern as getChild_prod, applied to the strategy argument list.
	 */
	public final NStrategyExprs getChild_s() {
		NStrategyExprs result = (NStrategyExprs) Util.demand(child_s);
		child_s = result;
		return result;
	}
	private Object child_prod;
	private Object child_s;

	/**
	 * Forces the child through the typed getter. Any index other than 0 or 1 yields null instead
	 * of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_prod();
			case 1: return getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the child without forcing it. It may still be a thunk if neither typed getter has
	 * run yet.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_prod;
			case 1: return this.child_s;
			default: return null;
		}
	}

	/**
	 * The switch has only a default branch, so no child has a decoration site and every index
	 * returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	/**
	 * Must agree with childTypes, getChild and Prodleton.getChildCount, all of which assume two
	 * children.
	 */
	@Override
	public final int getNumberOfChildren() { return 2; }


	/**
	 * Runtime description of this production. It rebuilds nodes from ASTs in reify or from raw
	 * arrays in constructDirect, and reports names, counts and child inherited-attribute tables to
	 * the runtime.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprodTraversal> {

		/**
		 * Checks the expected type, the child count and the exact annotation list before reifying
		 * anything. Children are then reified in order prod and s, followed by the annotations
		 * genName and location. The first failure stops the process and is wrapped in a trace
		 * exception naming this production.
		 */
		@Override
		public PprodTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annno, final NAST[] annoASTs) {
			// annno holds the annotation names and annoASTs their values, so the two arrays are
			// read in parallel by index.
			assert annno.length == annoASTs.length;
			// Annotation positions follow expectAnnos: genName at 0 and location at 1.
			// Arrays.equals demands the same names in the same order, so a list given as location,
			// genName is rejected by the check below.
			final int firstGenName = 0;//annotation index
			final int firstLocation = firstGenName + 1;//annotation index
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The unify call compares the requested type with StrategyExpr and fails when they do
			// not match. A mismatch raises a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:prodTraversal AST.");
			// A prodTraversal AST must have exactly two children. An AST with three children stops
			// here with a message that reports "got 3".
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectAnnos = new String[] {
				"silver:compiler:extension:strategyattr:genName",
				"silver:core:location"
			};
			if (!Arrays.equals(annno, expectAnnos))
				throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected " + Util.namesToString(expectAnnos, "no") + " annotation(s), but got " + Util.namesToString(annno, "none") + ".");
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			Object anno_silver_core_location = null;
			Object child_prod = null;
			Object child_s = null;
			// Each child is reified against its declared nonterminal type. On failure the
			// ChildReifyTraceException carries the production name, the child name, the child
			// count 2 and the child index, so the error points to the exact child.
			try {
				child_prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "prod", 2, 0, s);
			}
			try {
				child_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "s", 2, 1, s);
			}
			// genName is reified as a String and location as silver:core:Location. Failures are
			// wrapped with the annotation's full name.
			try {
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[firstGenName]);
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "silver:compiler:extension:strategyattr:genName", s);
			}
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[firstLocation]);
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "silver:core:location", s);
			}
			// Builds the node through the four-argument constructor, so a reified node has no
			// origin info and isUniqueInvocation false.
			return new PprodTraversal(child_prod, child_s, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		}

		@Override
		public PprodTraversal constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object child_prod = children[i];
			i++;
			final Object child_s = children[i];
			i++;
			i = 0;
			final Object anno_silver_compiler_extension_strategyattr_genName = annos[i];
			i++;
			final Object anno_silver_core_location = annos[i];
			i++;
			return new PprodTraversal(child_prod, child_s, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		}

		public String getName() { return "silver:compiler:extension:strategyattr:prodTraversal"; }
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::StrategyExpr ::= prod::QName s::StrategyExprs "; }

		/**
		 * These counts must match getNumberOfChildren and the two-entry annotation list that reify
		 * expects.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PprodTraversal> getProdleton() { return prodleton; }

	/**
	 * Callable form of the production. It backs function-style invocation through NodeFactory and
	 * reports the production's function type.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodTraversal(children[0], children[1], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// FunctionTypeRep(2, {genName, location}) has two positional parameters, QName and
			// StrategyExprs, then the named String and Location annotations. The final application
			// gives the result type StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName", "location"}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:prodTraversal";
		}
	}


	/**
	 * Returns the shared equation for the given synthesized index. It is null if
	 * initProductionAttributeDefinitions has not defined that attribute.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Gives the row of child inherited equations for child key, where row i_s holds
	 * givenInputElements.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh undecorated copy from the decorated context's undecorated children. The
	 * annotation values of this node are reused as they are, not copied.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PprodTraversal(
			context.childUndecoratedLazy(i_prod)
			,context.childUndecoratedLazy(i_s)
			, anno_silver_compiler_extension_strategyattr_genName
			, anno_silver_core_location
		);
	}

	/**
	 * This production computes its attributes directly and never forwards. evalForward throws for
	 * any caller that ignores this.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:prodTraversal erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:prodTraversal"; }

	/**
	 * A new BaseTypeRep is built on each call. It names the nonterminal, so it is not tied to this
	 * instance.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

	/**
	 * Fills the static tables for every instance. It must run before any prodTraversal node
	 * demands an attribute, or the lookups find null slots. The errors, liftedStrategies and
	 * containsTraversal slots are created only when empty, so contributions made here join an
	 * existing collection instead of replacing it.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates the prod child's unparse, "(", the s child's unparse and ")". If prod
		// unparses as foo and s as id, fail, the result is foo(id, fail).
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter) context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("("), new StringCatter((StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs), new StringCatter(")"))));
			}
		};

		// Errors from looking up the production name
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		// The check just above ensures a CAerrors exists, so this piece and the arity piece
		// further down accumulate into the same errors collection.
		CollectionAttribute lookupErrors = (CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr];
		lookupErrors.addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes the errors of the QName lookup unchanged, for example when the name
				// matches no value.
				return ((NQNameLookup) context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
		});

		// numParams: number of inputs the referenced production expects
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_586_2_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			// numParams reads the givenInputElements value that this node itself passes to s
			// through the equation stored further down. It is therefore the referenced
			// production's input count, or 0 when the lookup fails.
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The list is wrapped in a Thunk so it is only evaluated when length forces it.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return context.childDecorated(i_s).inherited(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs);
					}
				})}, null);
			}
		};

		// numArgs: number of strategy arguments given
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_587_2_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs)}, null);
			}
		};

		// Arity check when the production was found
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		CollectionAttribute arityErrors = (CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr];
		arityErrors.addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An arity error is raised only when the lookup succeeded and the two counts
				// differ. An unknown name gives numParams 0 but no arity error here, so only the
				// lookup errors report it.
				return ((Boolean) ((NQNameLookup) context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()
						&& ((Boolean) new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_587_2_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_586_2_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal)}, null)).booleanValue()
					? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// For a production foo declared with 3 inputs and given 2 strategies,
							// the message reads "Wrong number of arguments to foo: expected 3, got
							// 2". toString converts both integers.
							return new StringCatter(new StringCatter("Wrong number of arguments to "), new StringCatter((StringCatter) context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(": expected "), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_586_2_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal)}, null), new StringCatter(new StringCatter(", got "), (StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_587_2_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal)}, null))))));
						}
					})), ConsCell.nil)
					: ConsCell.nil;
			}
		});

		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		// Sets the collection's base value to the s child's liftedStrategies, so strategies lifted
		// out of the arguments are passed up through this node.
		CollectionAttribute liftedStrategies = (CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr];
		liftedStrategies.setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
			}
		});

		// Input elements of the referenced production, or none if it was not found
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When the lookup succeeds, its dcl is decorated without inherited attributes so
				// that its namedSignature can give inputElements. The found check comes first so a
				// failed lookup never decorates a missing declaration and yields the empty list
				// instead.
				return ((Boolean) ((NQNameLookup) context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()
					? ((NNamedSignature) ((Decorable) ((NQNameLookup) context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature)
					: ConsCell.nil;
			}
		};

		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		CollectionAttribute containsTraversal = (CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr];
		// Adds true to the collection, marking that the expression contains a traversal wherever a
		// prodTraversal appears.
		containsTraversal.addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		});

		// childAccesses: the frame's input names zipped with the given attribute reference names
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_603_2_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pairs each input name of the enclosing production, taken from the frame's
				// signature, with the matching entry of s's attrRefNames by position. For inputs a
				// and b with references just("foo:bar") and nothing(), the result is [(a,
				// just("foo:bar")), (b, nothing())].
				return Pzip.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
					}
				}), context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
			}
		};

		// When prod names the enclosing production: a case over the children's non-total attribute accesses
		// that re-invokes the production wrapped in just(...), falling back to nothing(); otherwise nothing().
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The case expression is built only when the looked-up name's fullName equals the
				// enclosing frame's fullName. Both sides are thunked, so neither is computed until
				// eq asks for it.
				return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NQNameLookup) context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
					}
				})}, null)).booleanValue()
					? new PcaseExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Scrutinees: child.attr for every child whose attribute is not total
							return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
								@Override
								public final ConsCell invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											final Thunk<NMaybe> matchScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
												@Override
												public final NMaybe eval() {
													// The pair's snd is the Maybe String attribute name
													// for this child, and fst, read below, is the
													// child's input name.
													return (NMaybe) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd());
												}
											});
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															// The branch used for nothing entries and for total
															// attributes. It returns the empty list, so those
															// pairs add no scrutinee.
															return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	new Thunk(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:618:12\n")));
																		}
																	});
																	return ConsCell.nil;
																}
															}).eval();
														}
													});
													return new PatternLazy<NMaybe, ConsCell>() {
														@Override
														public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
															final NMaybe scrutineeNode = scrutineeIter;
															// Only a just entry can give a scrutinee, and
															// attrName is its String payload.
															if (scrutineeNode instanceof Pjust) {
																final Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
																	@Override
																	public final StringCatter eval() {
																		return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																	}
																});
																return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		final Thunk<ConsCell> justFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) matchFail.eval();
																			}
																		});
																		return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return (StringCatter) attrName.eval();
																					}
																				});
																				// Scrutinizes only attributes that PattrIsTotal
																				// reports as not total in the inherited env. The
																				// pattern lambda applies the same filter to the same
																				// list, so scrutinee i and pattern i always refer to
																				// the same child and attribute. Changing one filter
																				// without the other would misalign them.
																				return !PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), attr);
																			}
																		}).eval()).booleanValue()
																			? (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																				@Override
																				public final ConsCell eval() {
																					final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																						@Override
																						public final StringCatter eval() {
																							return (StringCatter) attrName.eval();
																						}
																					});
																					// Builds the expression child.attr. For the pair (a,
																					// just("foo:bar")) this is a.foo:bar, where the
																					// attribute part is a PqNameAttrOccur over the full
																					// attribute name.
																					return new ConsCell(new Paccess(false, new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(76), Integer.valueOf(619), Integer.valueOf(88), Integer.valueOf(26387), Integer.valueOf(26399)));
																						}
																					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(76), Integer.valueOf(619), Integer.valueOf(88), Integer.valueOf(26387), Integer.valueOf(26399))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(76), Integer.valueOf(619), Integer.valueOf(88), Integer.valueOf(26387), Integer.valueOf(26399))), new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(88), Integer.valueOf(619), Integer.valueOf(89), Integer.valueOf(26399), Integer.valueOf(26400)));
																						}
																					}), new PqNameAttrOccur(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return PmakeName.invoke(originCtx, attr, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(89), Integer.valueOf(619), Integer.valueOf(100), Integer.valueOf(26400), Integer.valueOf(26411)));
																						}
																					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(89), Integer.valueOf(619), Integer.valueOf(100), Integer.valueOf(26400), Integer.valueOf(26411))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(89), Integer.valueOf(619), Integer.valueOf(100), Integer.valueOf(26400), Integer.valueOf(26411))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619), Integer.valueOf(76), Integer.valueOf(619), Integer.valueOf(100), Integer.valueOf(26387), Integer.valueOf(26411))), ConsCell.nil);
																				}
																			}).eval()
																			: (ConsCell) justFail.eval();
																	}
																}).eval();
															}
															// A nothing entry skips the just branch and falls
															// through to matchFail, which also gives the empty
															// list.
															return (ConsCell) matchFail.eval();
														}
													}.eval(context, (NMaybe) matchScrutinee.eval());
												}
											}).eval();
										}
									}).eval();
								}

								@Override
								public final TypeRep getType() {
									// Type of the lambda: it takes Pair<String, Maybe<String>> and
									// returns a list of Expr, matching how flatMap uses it.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")));
								}

								@Override
								public final String toString() {
									return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:617:10";
								}
							}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_603_2_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)));
						}
					}), new ConsCell(new PmatchRule(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Patterns: silver:core:just(<child>_<attr>) for every non-total attribute access
							return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
								@Override
								public final ConsCell invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											final Thunk<NMaybe> matchScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
												@Override
												public final NMaybe eval() {
													return (NMaybe) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd());
												}
											});
											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	new Thunk(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:626:15\n")));
																		}
																	});
																	return ConsCell.nil;
																}
															}).eval();
														}
													});
													return new PatternLazy<NMaybe, ConsCell>() {
														@Override
														public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
															final NMaybe scrutineeNode = scrutineeIter;
															if (scrutineeNode instanceof Pjust) {
																final Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
																	@Override
																	public final StringCatter eval() {
																		return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																	}
																});
																return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		final Thunk<ConsCell> justFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) matchFail.eval();
																			}
																		});
																		return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																			@Override
																			public final Boolean eval() {
																				final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return (StringCatter) attrName.eval();
																					}
																				});
																				return !PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), attr);
																			}
																		}).eval()).booleanValue()
																			? (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																				@Override
																				public final ConsCell eval() {
																					final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																						@Override
																						public final StringCatter eval() {
																							return (StringCatter) attrName.eval();
																						}
																					});
																					return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// Each kept pair becomes the pattern
																							// silver:core:just(v), written with a fully
																							// qualified constructor name, where v is the
																							// variable named below.
																							return ((Decorable) new PprodAppPattern(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(44), Integer.valueOf(628), Integer.valueOf(50), Integer.valueOf(26706), Integer.valueOf(26712)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(44), Integer.valueOf(628), Integer.valueOf(50), Integer.valueOf(26706), Integer.valueOf(26712))), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(50), Integer.valueOf(628), Integer.valueOf(51), Integer.valueOf(26712), Integer.valueOf(26713)));
																								}
																							}), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(51), Integer.valueOf(628), Integer.valueOf(55), Integer.valueOf(26713), Integer.valueOf(26717)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(51), Integer.valueOf(628), Integer.valueOf(55), Integer.valueOf(26713), Integer.valueOf(26717))), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(55), Integer.valueOf(628), Integer.valueOf(56), Integer.valueOf(26717), Integer.valueOf(26718)));
																								}
																							}), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TIdLower_t(new StringCatter("just"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(56), Integer.valueOf(628), Integer.valueOf(60), Integer.valueOf(26718), Integer.valueOf(26722)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(56), Integer.valueOf(628), Integer.valueOf(60), Integer.valueOf(26718), Integer.valueOf(26722))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(56), Integer.valueOf(628), Integer.valueOf(60), Integer.valueOf(26718), Integer.valueOf(26722))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(51), Integer.valueOf(628), Integer.valueOf(60), Integer.valueOf(26713), Integer.valueOf(26722))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(44), Integer.valueOf(628), Integer.valueOf(60), Integer.valueOf(26706), Integer.valueOf(26722))), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(60), Integer.valueOf(628), Integer.valueOf(61), Integer.valueOf(26722), Integer.valueOf(26723)));
																								}
																							}), new PpatternList_one(false, new PvarPattern(false, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											// The variable name is the child name, "_", then the
																											// last ":"-separated segment of the attribute name.
																											// For child a and attribute foo:bar, explode gives
																											// [foo, bar], last gives bar, and the variable is
																											// a_bar. An unqualified bar also gives a_bar.
																											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
																												}
																											}), new Thunk(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return Util.uncheckedCast(Plast.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																@Override
																																public final Object eval() {
																																	return Pexplode.invoke(originCtx, new StringCatter(":"), attr);
																																}
																															})));
																														}
																													})}, null);
																												}
																											})}, null);
																										}
																									}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(61), Integer.valueOf(628), Integer.valueOf(108), Integer.valueOf(26723), Integer.valueOf(26770)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(61), Integer.valueOf(628), Integer.valueOf(108), Integer.valueOf(26723), Integer.valueOf(26770))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(61), Integer.valueOf(628), Integer.valueOf(108), Integer.valueOf(26723), Integer.valueOf(26770))), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(108), Integer.valueOf(628), Integer.valueOf(109), Integer.valueOf(26770), Integer.valueOf(26771)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(628), Integer.valueOf(44), Integer.valueOf(628), Integer.valueOf(109), Integer.valueOf(26706), Integer.valueOf(26771))))
																								.decorate(context, Util.populateInh(NPattern.num_inh_attrs, new int[] {
																									silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
																									silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
																									silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
																									silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern
																								}, new Lazy[] {new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										// The pattern is decorated right away with this
																										// node's config, env and frame.
																										return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
																									}
																								}, new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
																									}
																								}, new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
																									}
																								}, new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										// patternVarEnv starts empty for each pattern, since
																										// each pattern here is built separately.
																										return ConsCell.nil;
																									}
																								}}));
																						}
																					}), ConsCell.nil);
																				}
																			}).eval()
																			: (ConsCell) justFail.eval();
																	}
																}).eval();
															}
															return (ConsCell) matchFail.eval();
														}
													}.eval(context, (NMaybe) matchScrutinee.eval());
												}
											}).eval();
										}
									}).eval();
								}

								@Override
								public final TypeRep getType() {
									// Same input type as the scrutinee lambda, but the result is a
									// list of decorated Pattern nodes, because each pattern is
									// decorated when it is built.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
								}

								@Override
								public final String toString() {
									return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:625:13";
								}
							}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_603_2_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)));
						}
					}), new Pnothing(false), new PapplicationExpr(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(13), Integer.valueOf(635), Integer.valueOf(19), Integer.valueOf(27011), Integer.valueOf(27017)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(13), Integer.valueOf(635), Integer.valueOf(19), Integer.valueOf(27011), Integer.valueOf(27017))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(19), Integer.valueOf(635), Integer.valueOf(20), Integer.valueOf(27017), Integer.valueOf(27018)));
						}
					}), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(20), Integer.valueOf(635), Integer.valueOf(24), Integer.valueOf(27018), Integer.valueOf(27022)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(20), Integer.valueOf(635), Integer.valueOf(24), Integer.valueOf(27018), Integer.valueOf(27022))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(24), Integer.valueOf(635), Integer.valueOf(25), Integer.valueOf(27022), Integer.valueOf(27023)));
						}
					}), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("just"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(25), Integer.valueOf(635), Integer.valueOf(29), Integer.valueOf(27023), Integer.valueOf(27027)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(25), Integer.valueOf(635), Integer.valueOf(29), Integer.valueOf(27023), Integer.valueOf(27027))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(25), Integer.valueOf(635), Integer.valueOf(29), Integer.valueOf(27023), Integer.valueOf(27027))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(20), Integer.valueOf(635), Integer.valueOf(29), Integer.valueOf(27018), Integer.valueOf(27027))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(13), Integer.valueOf(635), Integer.valueOf(29), Integer.valueOf(27011), Integer.valueOf(27027))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(13), Integer.valueOf(635), Integer.valueOf(29), Integer.valueOf(27011), Integer.valueOf(27027))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(29), Integer.valueOf(635), Integer.valueOf(30), Integer.valueOf(27027), Integer.valueOf(27028)));
						}
					}), new PoneAppExprs(false, new PpresentAppExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Re-invoke the enclosing production on the matched values and its named inputs
							return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
								}
							}), new PbaseExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The function called is the enclosing production, referenced
									// by the frame's fullName. That is the same name the
									// case-building condition compared against.
									return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
										}
									}));
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
								}
							})), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Maps over childAccesses in order, so the positional
									// arguments follow the production's input order and there is
									// one per pair.
									return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
										@Override
										public final NExpr invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
											return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
												@Override
												public final NExpr eval() {
													final Thunk<NMaybe> matchScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {
														@Override
														public final NMaybe eval() {
															return (NMaybe) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd());
														}
													});
													return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
														@Override
														public final NExpr eval() {
															final Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() {
																@Override
																public final NExpr eval() {
																	return (NExpr) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:642:23\n")));
																}
															});
															return new PatternLazy<NMaybe, NExpr>() {
																@Override
																public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
																	final NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof Pjust) {
																		final Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				// The just case picks between two expressions
																				// depending on whether the attribute is total.
																				return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																			}
																		});
																		return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
																			@Override
																			public final NExpr eval() {
																				new Thunk(new Thunk.Evaluable<NExpr>() {
																					@Override
																					public final NExpr eval() {
																						return (NExpr) matchFail.eval();
																					}
																				});
																				return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																					@Override
																					public final Boolean eval() {
																						final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																							@Override
																							public final StringCatter eval() {
																								return (StringCatter) attrName.eval();
																							}
																						});
																						// For a total attribute there is no pattern
																						// variable, since it was never scrutinized, so the
																						// argument is child.attr directly, for example
																						// a.foo:bar.
																						return PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), attr);
																					}
																				}).eval()).booleanValue()
																					? (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
																						@Override
																						public final NExpr eval() {
																							final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																									return (StringCatter) attrName.eval();
																								}
																							});
																							return new Paccess(false, new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
																										}
																									}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(85), Integer.valueOf(643), Integer.valueOf(97), Integer.valueOf(27422), Integer.valueOf(27434)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(85), Integer.valueOf(643), Integer.valueOf(97), Integer.valueOf(27422), Integer.valueOf(27434))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(85), Integer.valueOf(643), Integer.valueOf(97), Integer.valueOf(27422), Integer.valueOf(27434))), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new TDot_t(new StringCatter("."), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(97), Integer.valueOf(643), Integer.valueOf(98), Integer.valueOf(27434), Integer.valueOf(27435)));
																								}
																							}), new PqNameAttrOccur(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PmakeName.invoke(originCtx, attr, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(98), Integer.valueOf(643), Integer.valueOf(109), Integer.valueOf(27435), Integer.valueOf(27446)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(98), Integer.valueOf(643), Integer.valueOf(109), Integer.valueOf(27435), Integer.valueOf(27446))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(98), Integer.valueOf(643), Integer.valueOf(109), Integer.valueOf(27435), Integer.valueOf(27446))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643), Integer.valueOf(85), Integer.valueOf(643), Integer.valueOf(109), Integer.valueOf(27422), Integer.valueOf(27446)));
																						}
																					}).eval()
																					: (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
																						@Override
																						public final NExpr eval() {
																							final Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																									return (StringCatter) attrName.eval();
																								}
																							});
																							// For a non-total attribute the argument is the
																							// variable bound by the rule's pattern. It is built
																							// with the same child, "_", last segment rule, so
																							// the names must stay identical to those in the
																							// pattern code.
																							return new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
																												}
																											}), new Thunk(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return Util.uncheckedCast(Plast.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																@Override
																																public final Object eval() {
																																	return Pexplode.invoke(originCtx, new StringCatter(":"), attr);
																																}
																															})));
																														}
																													})}, null);
																												}
																											})}, null);
																										}
																									}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(644), Integer.valueOf(53), Integer.valueOf(644), Integer.valueOf(100), Integer.valueOf(27502), Integer.valueOf(27549)));
																								}
																							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(644), Integer.valueOf(53), Integer.valueOf(644), Integer.valueOf(100), Integer.valueOf(27502), Integer.valueOf(27549))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(644), Integer.valueOf(53), Integer.valueOf(644), Integer.valueOf(100), Integer.valueOf(27502), Integer.valueOf(27549)));
																						}
																					}).eval();
																			}
																		}).eval();
																	}
																	// A child with no attribute reference is passed
																	// through as its plain input name, for example b.
																	if (scrutineeNode instanceof Pnothing) {
																		return new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
																					}
																				}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(645), Integer.valueOf(52), Integer.valueOf(645), Integer.valueOf(64), Integer.valueOf(27604), Integer.valueOf(27616)));
																			}
																		}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(645), Integer.valueOf(52), Integer.valueOf(645), Integer.valueOf(64), Integer.valueOf(27604), Integer.valueOf(27616))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(645), Integer.valueOf(52), Integer.valueOf(645), Integer.valueOf(64), Integer.valueOf(27604), Integer.valueOf(27616)));
																	}
																	// An entry that is neither just nor nothing raises a
																	// runtime error through Perror instead of producing
																	// an expression.
																	return (NExpr) matchFail.eval();
																}
															}.eval(context, (NMaybe) matchScrutinee.eval());
														}
													}).eval();
												}
											}).eval();
										}

										@Override
										public final TypeRep getType() {
											// Type of the argument lambda: Pair<String,
											// Maybe<String>> to a single Expr, one for each input.
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
										}

										@Override
										public final String toString() {
											return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:641:21";
										}
									}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_603_2_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)}, null);
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// invokePartial fixes the first two parameters of
											// makeAnnoArg, the location and the output element's
											// name. map then applies the resulting function to
											// each named input element to build the named
											// arguments.
											return PmakeAnnoArg.factory.invokePartial(new int[] {0, 1}, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
												}
											}), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
												}
											})});
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The named input elements come from the enclosing
											// frame's signature, the same signature that supplies
											// the input names for childAccesses.
											return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
										}
									})}, null);
								}
							}));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636), Integer.valueOf(15), Integer.valueOf(650), Integer.valueOf(62), Integer.valueOf(27044), Integer.valueOf(27868))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636), Integer.valueOf(15), Integer.valueOf(650), Integer.valueOf(62), Integer.valueOf(27044), Integer.valueOf(27868))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(650), Integer.valueOf(62), Integer.valueOf(650), Integer.valueOf(63), Integer.valueOf(27868), Integer.valueOf(27869)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(635), Integer.valueOf(13), Integer.valueOf(650), Integer.valueOf(63), Integer.valueOf(27011), Integer.valueOf(27869))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					})), ConsCell.nil), Boolean.valueOf(false), new PapplicationEmpty(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(22), Integer.valueOf(654), Integer.valueOf(28), Integer.valueOf(27957), Integer.valueOf(27963)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(22), Integer.valueOf(654), Integer.valueOf(28), Integer.valueOf(27957), Integer.valueOf(27963))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(28), Integer.valueOf(654), Integer.valueOf(29), Integer.valueOf(27963), Integer.valueOf(27964)));
						}
					}), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(29), Integer.valueOf(654), Integer.valueOf(33), Integer.valueOf(27964), Integer.valueOf(27968)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(29), Integer.valueOf(654), Integer.valueOf(33), Integer.valueOf(27964), Integer.valueOf(27968))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(33), Integer.valueOf(654), Integer.valueOf(34), Integer.valueOf(27968), Integer.valueOf(27969)));
						}
					}), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("nothing"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(34), Integer.valueOf(654), Integer.valueOf(41), Integer.valueOf(27969), Integer.valueOf(27976)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(34), Integer.valueOf(654), Integer.valueOf(41), Integer.valueOf(27969), Integer.valueOf(27976))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(34), Integer.valueOf(654), Integer.valueOf(41), Integer.valueOf(27969), Integer.valueOf(27976))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(29), Integer.valueOf(654), Integer.valueOf(41), Integer.valueOf(27964), Integer.valueOf(27976))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(22), Integer.valueOf(654), Integer.valueOf(41), Integer.valueOf(27957), Integer.valueOf(27976))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(22), Integer.valueOf(654), Integer.valueOf(41), Integer.valueOf(27957), Integer.valueOf(27976))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(41), Integer.valueOf(654), Integer.valueOf(42), Integer.valueOf(27976), Integer.valueOf(27977)));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(42), Integer.valueOf(654), Integer.valueOf(43), Integer.valueOf(27977), Integer.valueOf(27978)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(654), Integer.valueOf(22), Integer.valueOf(654), Integer.valueOf(43), Integer.valueOf(27957), Integer.valueOf(27978))), new PappType(false, new PnonterminalType(false, new StringCatter("silver:core:Maybe"), new ConsCell(new PstarKind(false), ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}))
					: new PapplicationEmpty(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(23), Integer.valueOf(657), Integer.valueOf(29), Integer.valueOf(28161), Integer.valueOf(28167)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(23), Integer.valueOf(657), Integer.valueOf(29), Integer.valueOf(28161), Integer.valueOf(28167))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(29), Integer.valueOf(657), Integer.valueOf(30), Integer.valueOf(28167), Integer.valueOf(28168)));
						}
					}), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(30), Integer.valueOf(657), Integer.valueOf(34), Integer.valueOf(28168), Integer.valueOf(28172)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(30), Integer.valueOf(657), Integer.valueOf(34), Integer.valueOf(28168), Integer.valueOf(28172))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(34), Integer.valueOf(657), Integer.valueOf(35), Integer.valueOf(28172), Integer.valueOf(28173)));
						}
					}), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("nothing"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(35), Integer.valueOf(657), Integer.valueOf(42), Integer.valueOf(28173), Integer.valueOf(28180)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(35), Integer.valueOf(657), Integer.valueOf(42), Integer.valueOf(28173), Integer.valueOf(28180))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(35), Integer.valueOf(657), Integer.valueOf(42), Integer.valueOf(28173), Integer.valueOf(28180))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(30), Integer.valueOf(657), Integer.valueOf(42), Integer.valueOf(28168), Integer.valueOf(28180))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(23), Integer.valueOf(657), Integer.valueOf(42), Integer.valueOf(28161), Integer.valueOf(28180))), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(23), Integer.valueOf(657), Integer.valueOf(42), Integer.valueOf(28161), Integer.valueOf(28180))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(42), Integer.valueOf(657), Integer.valueOf(43), Integer.valueOf(28180), Integer.valueOf(28181)));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(43), Integer.valueOf(657), Integer.valueOf(44), Integer.valueOf(28181), Integer.valueOf(28182)));
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(657), Integer.valueOf(23), Integer.valueOf(657), Integer.valueOf(44), Integer.valueOf(28161), Integer.valueOf(28182)));
			}
		};
	}
}
